/*
 * Opens an XPopup bottom sheet for writing a comment. Send trims the text, rejects empty text with
 * a toast, and otherwise posts it through DefaultApiRepository.addComment.
 */
package com.welmenia.media.style.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.databinding.DialogCommentInputBinding

/**
 * 评论输入窗口
 */
object BottomInputDialog {

    /** Posts the typed comment for [contentId]; once the server has it, closes and runs [done]. */
    fun commentStyleLight(
        activity: FragmentActivity,
        contentId: String,
        sourceName: String,
        contentType: Int,
        done: () -> Unit,
    ) {
        XPopup.Builder(activity)
            .asCustom(object : BottomPopupView(activity) {
                override fun getImplLayoutId() = R.layout.dialog_comment_input

                override fun onCreate() {
                    // popupImplView is the view XPopup inflated from getImplLayoutId, so it is
                    // bound rather than inflated again.
                    val binding = DialogCommentInputBinding.bind(popupImplView)
                    // Taps within 500 ms of a send are dropped; a later tap while the request is
                    // still out sends again.
                    binding.tvSend.throttleClick {
                        val text = binding.etInput.text.toString().trim()
                        if (text.isEmpty()) {
                            toast(R.string.txt_input_empty.toText())
                            return@throttleClick
                        }
                        DefaultApiRepository.getInstance().addComment(contentId, sourceName, contentType, text) {
                            // On failure (null) the popup stays open with the text still typed,
                            // and no message is shown.
                            if (it != null) {
                                dismiss()
                                done()
                            }
                        }
                    }
                }
            }).show()
    }
}
