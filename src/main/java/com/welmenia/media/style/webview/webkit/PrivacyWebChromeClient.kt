package com.welmenia.media.style.webview.webkit

import android.webkit.WebChromeClient

/**
 * 协议页面的 WebChromeClient：显示页面的 JavaScript 对话框
 */
class PrivacyWebChromeClient : WebChromeClient()
