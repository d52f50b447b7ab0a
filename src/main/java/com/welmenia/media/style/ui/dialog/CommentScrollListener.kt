/*
 * Asks CommentManager for the next page when the list stops at its bottom.
 */
package com.welmenia.media.style.ui.dialog

import androidx.recyclerview.widget.RecyclerView
import com.welmenia.media.style.utils.CommentManager

/**
 * 评论列表滑到底部时加载更多
 */
class CommentScrollListener(private val manager: CommentManager) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // canScrollVertically(1) is false when nothing lies below; loadMore itself ignores calls
        // while loading or after the last page.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
            manager.loadMore()
        }
    }
}
