package com.welmenia.media.style.webview.webkit

import android.webkit.WebView

/**
 * 系统 WebView 设置：开启 JavaScript 与 DOM 存储，允许访问本地页面
 */
object WebkitManager {
    @JvmStatic
    fun applySettings(webView: WebView) = webView.settings.run {
        javaScriptEnabled = true
        domStorageEnabled = true
        allowFileAccess = true
    }
}
