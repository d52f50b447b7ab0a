/*
 * Process-wide mutable settings, read through getInstance; DefaultApiRepository prefixes baseUrl
 * to every request path.
 */
package com.welmenia.media.global

/**
 * 应用配置：CMS 服务器地址、微信 AppId、全局评论开关
 */
class Configuration private constructor() {
    var baseUrl = "http://localhost:8080/"
    var wxAppId = ""
    var canComment = true

    fun globalCanComment() = canComment

    companion object {
        private val instance = Configuration()

        @JvmStatic
        fun getInstance() = instance
    }
}
