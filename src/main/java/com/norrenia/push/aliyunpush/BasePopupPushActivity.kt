/*
 * Opens a tapped push notification. If isAppAlive reports that the app is not running, the launch
 * activity starts first; then WebActivity opens with the "url" extra as jumpUrl and the title as
 * jumpTitle, and this screen finishes.
 */
package com.norrenia.push.aliyunpush

import com.alibaba.sdk.android.push.AndroidPopupActivity
import com.welmenia.media.provider.webview.startPrivacy

/**
 * 推送通知打开：在网页中打开通知的 url，应用未运行时先启动应用
 */
abstract class BasePopupPushActivity : AndroidPopupActivity() {

    abstract fun isAppAlive(): Boolean

    override fun onSysNoticeOpened(title: String?, summary: String?, extMap: Map<String, String>?) {
        if (!isAppAlive()) {
            packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
        }
        startPrivacy {
            withString(key = "jumpUrl", value = extMap?.get("url"))
            withString(key = "jumpTitle", value = title)
        }
        finish()
    }
}
