package com.welmenia.media.widget.toolbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.welmenia.media.style.R

/**
 * 标题栏：返回按钮关闭当前页面，中间显示标题
 */
class TitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val titleView = TextView(context).apply {
        textSize = 17f
        setTextColor(Color.BLACK)
    }

    init {
        val back = TextView(context).apply {
            setText(R.string.txt_back)
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER
            setPadding(40, 0, 40, 0)
            setOnClickListener { (context as? Activity)?.finish() }
        }
        addView(back, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }
}
