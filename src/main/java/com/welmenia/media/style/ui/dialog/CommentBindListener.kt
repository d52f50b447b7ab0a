/*
 * Reports each comment load to the panel's SmartRefreshLayout. Both the refresh and the load-more
 * indicators stop with the success flag, and load-more stays switched off while hasMore is false.
 */
package com.welmenia.media.style.ui.dialog

import com.welmenia.media.style.databinding.VideoDialogCommentLayoutBinding
import com.welmenia.media.style.utils.CommentManager

/**
 * 评论加载完成：结束刷新与加载更多，没有更多评论时不再加载
 */
class CommentBindListener(private val binding: VideoDialogCommentLayoutBinding) : CommentManager.OnBindCommentListener {
    override fun onBindComment(success: Boolean, hasMore: Boolean) {
        binding.refreshLayout.finishRefresh(success)
        binding.refreshLayout.finishLoadMore(success)
        binding.refreshLayout.setNoMoreData(!hasMore)
    }
}
