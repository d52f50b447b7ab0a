package com.welmenia.media.style.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * 评论列表
 */
class CommentRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    /** Makes [listener] the list's one scroll listener. */
    fun setScrollListener(listener: OnScrollListener) {
        clearOnScrollListeners()
        addOnScrollListener(listener)
    }
}
