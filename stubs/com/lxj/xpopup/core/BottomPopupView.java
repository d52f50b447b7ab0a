// Stand-in for XPopup (not served here): a popup at the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class BottomPopupView extends BasePopupView {
    /**
     * Sets only bottom gravity, while XPopup's version also makes the popup draggable.
     */
    public BottomPopupView(Context context) {
        super(context, Gravity.BOTTOM);
    }
}
