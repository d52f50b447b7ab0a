/*
 * Bridge handler registered under the method name sample_template that opens TemplateActivity. It
 * does not read the call parameters.
 */
package com.welmenia.media.style.webview.jsbridge

import android.content.Context
import android.content.Intent
import com.welmenia.media.style.ui.activity.TemplateActivity
import com.welmenia.media.tbs.DWebView
import com.welmenia.media.tbs.JsApi
import com.welmenia.media.tbs.JsCallParam

class TemplateJsApi : JsApi() {
    override fun method(): String {
        return "sample_template"
    }

    override fun handle(webView: DWebView?, jsCallParam: JsCallParam?) {
        // If the web view or its context is null, nothing is started.
        webView?.context?.startActivity(Intent(webView.context, TemplateActivity::class.java))
    }
}
