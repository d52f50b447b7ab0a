/*
 * startPrivacy builds a WebActivity intent, lets the caller's block set extras on it through
 * WebPostcard, and starts it.
 */
package com.welmenia.media.provider.webview

import android.content.Intent
import com.blankj.utilcode.util.Utils
import com.welmenia.media.style.ui.activity.WebActivity

/** The extras of the app's web page: "jumpUrl", the address it loads, and "jumpTitle", its title. */
class WebPostcard(val intent: Intent) {
    fun withString(key: String, value: String?) = apply { intent.putExtra(key, value) }
}

/** Opens the app's web page with the extras [postcard] sets. */
fun startPrivacy(postcard: WebPostcard.() -> Unit) {
    val app = Utils.getApp()
    // An application context has no task of its own, so NEW_TASK is required to start an activity
    // from it.
    val intent = Intent(app, WebActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    app.startActivity(WebPostcard(intent).apply(postcard).intent)
}
