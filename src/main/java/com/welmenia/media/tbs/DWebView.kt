package com.welmenia.media.tbs

import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.JsonObject

/**
 * 应用的 WebView。页面通过 window.jsBridge.call(method, params) 调用原生的 [JsApi]；
 * 原生通过 [nativeCallJs] 调用页面的函数，页面加载完成前的调用会保留到加载完成后执行。
 */
class DWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : WebView(context, attrs), DefaultLifecycleObserver {

    private var pageFinished = false
    private val pendingScripts = mutableListOf<String>()

    init {
        addJavascriptInterface(this, "jsBridge")
    }

    fun setLifecycleOwner(owner: LifecycleOwner) = owner.lifecycle.addObserver(this)

    override fun onResume(owner: LifecycleOwner) = onResume()

    override fun onPause(owner: LifecycleOwner) = onPause()

    // The owner's onDestroy may still call the page, so the view is released after it.
    override fun onDestroy(owner: LifecycleOwner) {
        post { destroy() }
    }

    fun setBaseWebViewClient(client: BaseWebViewClient) {
        webViewClient = client
    }

    fun setBaseWebChromeClient(client: WebChromeClient) {
        webChromeClient = client
    }

    override fun loadUrl(url: String) {
        pageFinished = false
        super.loadUrl(url)
    }

    /** Calls the page's function [name] with [parameter] as its argument, once the page has loaded. */
    fun nativeCallJs(name: String, parameter: JsonObject? = null) {
        val script = "$name(${parameter ?: ""})"
        if (pageFinished) evaluateJavascript(script, null) else pendingScripts += script
    }

    internal fun onPageFinished() {
        pageFinished = true
        pendingScripts.forEach { evaluateJavascript(it, null) }
        pendingScripts.clear()
    }

    /** The bridge's entry: the page calls the registered JsApi named [method]; other names do nothing. */
    @JavascriptInterface
    fun call(method: String, params: String?) {
        post { jsApis[method]?.handle(this, JsCallParam(method, params)) }
    }

    companion object {
        private val jsApis = HashMap<String, JsApi>()

        @JvmStatic
        fun register(api: JsApi) {
            jsApis[api.method()] = api
        }
    }
}
