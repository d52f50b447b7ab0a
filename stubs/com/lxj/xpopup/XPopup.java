// Stand-in for XPopup (not served here): the builder of the popups the app shows. The stand-in always
// shows a popup as a view over the activity's content and builds it anew on each show, so the options
// below, which tune the real library's keyboard, drag and dialog handling, change nothing here.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    public static class Builder {
        public Builder(Context context) {
        }

        public Builder moveUpToKeyboard(Boolean moveUp) {
            return this;
        }

        public Builder isViewMode(boolean viewMode) {
            return this;
        }

        public Builder enableDrag(boolean enable) {
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            return this;
        }

        /**
         * Returns the popup untouched, unlike XPopup, which first hands it the builder's options.
         */
        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}
