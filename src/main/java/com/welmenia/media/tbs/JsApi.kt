package com.welmenia.media.tbs

/**
 * 页面通过 DWebView 的 jsBridge 按 [method] 名称调用的原生方法，需 DWebView.register 注册
 */
abstract class JsApi {
    abstract fun method(): String

    abstract fun handle(webView: DWebView?, jsCallParam: JsCallParam?)
}
