package com.welmenia.media.tbs

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * DWebView 的 WebViewClient：页面加载完成时通知 DWebView 执行保留的调用
 */
open class BaseWebViewClient : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        (view as? DWebView)?.onPageFinished()
    }
}
