package com.welmenia.media.style.utils

import com.welmenia.media.global.Configuration

/**
 * 协议页面地址：1 用户协议，3 隐私政策
 */
object Protocol {
    @JvmStatic
    fun getUrlByType(type: Int) = "${Configuration.getInstance().baseUrl}protocol/$type"
}
