/*
 * Declares a subclass that adds nothing to BaseWXEntryActivity and inherits all its behavior.
 */
package com.norrenia.mgcms.wxapi;

import com.norrenia.thirdloginandshare.activity.BaseWXEntryActivity;

public class WXEntryActivity extends BaseWXEntryActivity {
}
