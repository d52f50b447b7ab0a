/*
 * Runs once a comment has been saved. It hides the keyboard, then posts contentId on
 * EVENT_COMMENT_DONE, which every CommentManager bound to that id answers by reloading page 1.
 */
package com.welmenia.media.style.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.style.utils.CommentManager

/**
 * 评论发表后：收起键盘，该内容的评论列表刷新显示新评论
 */
class InputCommentCallback(
    private val activity: FragmentActivity,
    private val contentId: String,
) : () -> Unit {
    override fun invoke() {
        KeyboardUtils.hideSoftInput(activity)
        LiveEventBus.get(CommentManager.EVENT_COMMENT_DONE, String::class.java).post(contentId)
    }
}
