package com.welmenia.media.theme

import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.style.R

/**
 * 皮肤主题色
 */
object SkinTheme {
    @JvmStatic
    fun colorPrimary() = R.color.colorPrimary.toColorInt()
}
