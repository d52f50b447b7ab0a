/*
 * Implements the base activity's liveness check: the app counts as alive only when App reports a
 * non-null top activity.
 */
package com.teltezo.yantv.aliapi;

import com.norrenia.lscms.app.App;
import com.norrenia.push.aliyunpush.BasePopupPushActivity;

public class AliPopupPushActivity  extends BasePopupPushActivity {

    @Override
    public boolean isAppAlive() {
        // Any exception from the lookup is printed and treated as not alive.
        try{
            if (App.getInstance().getTopActivity() != null) {
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
}
