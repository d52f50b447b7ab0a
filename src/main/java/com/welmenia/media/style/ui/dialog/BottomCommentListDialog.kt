/*
 * Shows a bottom-sheet comment list for one piece of content, built with XPopup, and wires its
 * input bar, close button, pull-to-refresh and load-more to a CommentManager. show() works out
 * whether commenting is allowed and stores that in the shared mCanComment field. build() then
 * creates a popup whose onCreate binds the layout, colours the input hint and starts the first
 * load. The field is read when the popup is created and again on each input tap, so a popup
 * follows the most recent show() call.
 */
package com.welmenia.media.style.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.global.Configuration
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.VideoDialogCommentLayoutBinding
import com.welmenia.media.style.utils.CommentManager

object BottomCommentListDialog {
    /**
     * Shared by every popup this object creates; each show() call overwrites it before building.
     */
    private var mCanComment = false

    @JvmStatic
    fun show(
        activity: FragmentActivity,
        contentId: String?,
        sourceName: String,
        canComment: Boolean,
        canLike: Boolean,
        contentType: Int,
    ) {
        // Both flags must be true; canComment true with globalCanComment() false still gives
        // false.
        mCanComment = canComment && Configuration.getInstance().globalCanComment()
        // A null contentId opens nothing and shows no message.
        contentId?.let {
            //校验
            build(activity, contentId, sourceName, canLike, contentType)
        }
    }

    private fun build(
        activity: FragmentActivity,
        contentId: String,
        sourceName: String,
        canLike: Boolean,
        contentType: Int
    ) {
        // The popup is destroyed on dismiss, so each show() builds a fresh view, binding and
        // CommentManager.
        XPopup.Builder(activity)
            .moveUpToKeyboard(false)
            .isViewMode(true)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(
                object :BottomPopupView(activity){
                    override fun getImplLayoutId(): Int {
                        return R.layout.video_dialog_comment_layout
                    }
                    override fun onCreate() {
                        val binding = VideoDialogCommentLayoutBinding.bind(popupImplView)
                        val manager = CommentManager(activity)
                        binding.close.onClick {
                            dismiss()
                        }
                        // Greys the hint when commenting is off, but the bar stays clickable so a
                        // tap can show the toast below.
                        binding.tvInputComment.setTextColor(
                            if (mCanComment)
                                R.color.app_main_text_color_90.toColorInt()
                            else
                                R.color.app_main_text_color_20.toColorInt()
                        )
                        // Throttled so rapid taps do not stack several input dialogs.
                        binding.inputRoot.throttleClick {
                            if (mCanComment) {
                                BottomInputDialog.commentStyleLight(
                                    activity,
                                    contentId,
                                    sourceName,
                                    contentType,
                                    InputCommentCallback(activity, contentId)
                                )
                            } else
                                toast(R.string.txt_canot_comment.toText())
                        }
                        binding.comment.setScrollListener(CommentScrollListener(manager))
                        // Binds the list to this content before refresh() so the manager knows
                        // what to load.
                        manager.bindView(
                            binding.comment,
                            contentId,
                            null,
                            mCanComment,
                            contentType,
                            1,
                            canLike = canLike
                        )
                        manager.setOnBindCommentListener(CommentBindListener(binding))
                        manager.refresh()
                        binding.refreshLayout.setOnRefreshListener {
                            manager.refresh()
                        }

                        binding.refreshLayout.setOnLoadMoreListener {
                            manager.loadMore()
                        }
                    }
                }
            ).show()
    }
}
