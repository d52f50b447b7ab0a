package com.welmenia.media.tbs

/**
 * 页面的一次调用：方法名与页面传来的参数（JSON 文本）
 */
class JsCallParam(val method: String, val params: String?)
