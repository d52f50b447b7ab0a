// Stand-in for Aliyun push (not served here): the activity a notification opens through a vendor
// channel. It reads the notification's title, summary and extra map (extras "title", "summary" and
// "ext", a HashMap) from its intent and hands them to onSysNoticeOpened.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {
    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        onSysNoticeOpened(intent.getStringExtra("title"), intent.getStringExtra("summary"),
                (Map<String, String>) intent.getSerializableExtra("ext"));
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);
}
