package com.welmenia.media.style.webview

import com.welmenia.media.style.webview.webkit.WebkitManager
import com.welmenia.media.tbs.DWebView

/**
 * DWebView 设置；DWebView 即系统 WebView，设置与 WebkitManager 相同
 */
object TbsManager {
    @JvmStatic
    fun applySettings(webView: DWebView) = WebkitManager.applySettings(webView)
}
