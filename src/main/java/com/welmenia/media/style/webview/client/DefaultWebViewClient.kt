package com.welmenia.media.style.webview.client

import android.app.Activity
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.welmenia.media.tbs.BaseWebViewClient

/**
 * 网页链接在页面内打开，其他协议（tel:、mailto: 等）交给系统
 */
class DefaultWebViewClient(private val activity: Activity) : BaseWebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        if (request.url.scheme in listOf("http", "https", "file")) return false
        runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, request.url)) }
        return true
    }
}
