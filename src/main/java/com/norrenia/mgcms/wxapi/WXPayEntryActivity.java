/*
 * Declares a subclass that adds nothing to BaseWXPayActivity and inherits all its behavior.
 */
package com.norrenia.mgcms.wxapi;

import com.norrenia.payinntegration.activity.BaseWXPayActivity;

public class WXPayEntryActivity extends BaseWXPayActivity{
}
