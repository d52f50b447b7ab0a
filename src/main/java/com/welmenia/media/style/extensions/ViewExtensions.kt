/*
 * Each call replaces the view's background with a new rounded GradientDrawable in
 * SkinTheme.colorPrimary().
 */
package com.welmenia.media.style.extensions

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.welmenia.media.theme.SkinTheme

/** Gives the view a rounded background in the skin's primary colour at [alpha], from 0 to 1. */
fun View.drawableBackground(alpha: Float) {
    background = GradientDrawable().apply {
        setColor(SkinTheme.colorPrimary())
        cornerRadius = 4 * resources.displayMetrics.density
        // For example, alpha 0.5 gives (0.5 * 255).toInt() = 127.
        this.alpha = (alpha * 255).toInt()
    }
}
