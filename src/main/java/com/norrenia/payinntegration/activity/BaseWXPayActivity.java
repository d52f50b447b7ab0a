/*
 * Keeps all of BaseWXEntryActivity's handling and only swaps the LiveEventBus key, so WeChat Pay
 * answers reach observers of "wx_pay" rather than "wx_resp".
 */
package com.norrenia.payinntegration.activity;

import com.norrenia.thirdloginandshare.activity.BaseWXEntryActivity;

/**
 * WeChat Pay starts this screen with its answer (a PayResp), posted under {@link #EVENT_WX_PAY}.
 */
public class BaseWXPayActivity extends BaseWXEntryActivity {
    public static final String EVENT_WX_PAY = "wx_pay";

    @Override
    protected String eventKey() {
        return EVENT_WX_PAY;
    }
}
