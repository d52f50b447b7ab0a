/*
 * View and resource helpers; all but throttleClick work through the application held by
 * Utils.getApp.
 */
package com.welmenia.media.extensions

import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/** Runs [action] on a click, skipping clicks that come within [interval] ms of the last one it ran. */
fun View.throttleClick(interval: Long = 500, action: (View) -> Unit) {
    // Kept per listener; 0 lets the first click through.
    var next = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // With interval 500, a click at 1000 runs and sets next to 1500; one at 1300 is dropped,
        // and one at 1500 runs.
        if (now >= next) {
            next = now + interval
            action(it)
        }
    }
}

fun @receiver:ColorRes Int.toColorInt() = ContextCompat.getColor(Utils.getApp(), this)

fun @receiver:StringRes Int.toText(): String = Utils.getApp().getString(this)

fun toast(text: CharSequence?) = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show()
