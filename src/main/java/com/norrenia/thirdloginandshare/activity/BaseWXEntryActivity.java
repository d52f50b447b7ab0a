/*
 * Hands WeChat's start intent to the SDK, using the app id from Configuration, turns the reply
 * into a LiveEventBus post and closes. Subclasses change only eventKey to reach other observers.
 */
package com.norrenia.thirdloginandshare.activity;

import android.app.Activity;
import android.os.Bundle;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welmenia.media.global.Configuration;

/**
 * WeChat starts this screen with its answer to a login or share. The SDK reads the answer from the
 * intent; it is posted on LiveEventBus under {@link #eventKey()}, and the screen finishes.
 */
public class BaseWXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final String EVENT_WX_RESP = "wx_resp";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, Configuration.getInstance().getWxAppId(), false)
                .handleIntent(getIntent(), this);
        // The screen never sets content and finishes right after handing the intent over.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Posted whatever its errCode, so observers must check for success themselves; a PayResp,
        // being a BaseResp, travels the same way.
        LiveEventBus.get(eventKey(), BaseResp.class).post(resp);
    }

    protected String eventKey() {
        return EVENT_WX_RESP;
    }
}
