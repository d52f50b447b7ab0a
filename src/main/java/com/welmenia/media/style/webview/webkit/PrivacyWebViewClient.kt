package com.welmenia.media.style.webview.webkit

import android.webkit.WebViewClient

/**
 * 协议页面的 WebViewClient：页面内的链接在协议窗口中打开
 */
class PrivacyWebViewClient : WebViewClient()
