/*
 * Screens built on this get their layout from the AppCompatActivity constructor and can style a
 * TitleBar together with the status bar.
 */
package com.welmenia.media.style.base

import android.graphics.Color
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.welmenia.media.widget.toolbar.TitleBar

/**
 * 页面基类：[layoutId] 在 onCreate 中设为页面内容
 */
abstract class BaseActivity(@LayoutRes layoutId: Int) : AppCompatActivity(layoutId) {

    /** Shows [titleBar] in the light style: a white bar and status bar with dark status bar icons. */
    fun showTitleBarLightCompat(titleBar: TitleBar) {
        titleBar.setBackgroundColor(Color.WHITE)
        window.statusBarColor = Color.WHITE
        // Needed once the status bar is white, so that its icons are drawn dark and stay visible.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }
}
