/*
 * Lists a content's comments in a RecyclerView, loaded page by page through DefaultApiRepository.
 * bindView must run first: it stores the id and display options, installs the adapter and reloads
 * page 1 whenever EVENT_COMMENT_DONE names this id. refresh and loadMore both go through load,
 * which on success replaces or extends comments and updates page and hasMore, then reports to the
 * listener. Rows can send a like, and the reply replaces that comment in place.
 */
package com.welmenia.media.style.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.databinding.ItemCommentBinding
import com.welmenia.media.style.model.CommentModel
import com.welmenia.media.style.ui.dialog.BottomInputDialog
import com.welmenia.media.style.ui.dialog.InputCommentCallback

/**
 * 评论列表：按页加载内容的评论，最新的在前
 */
class CommentManager(private val activity: FragmentActivity) {
    private val comments = mutableListOf<CommentModel>()
    private val adapter = CommentAdapter()
    private var contentId = ""
    private var emptyView: View? = null
    private var canComment = false
    private var contentType = 0
    private var style = 1
    private var canLike = false
    /**
     * The last page loaded successfully; 0 before any load, so a first loadMore asks for page 1.
     */
    private var page = 0
    private var hasMore = true
    private var loading = false
    private var listener: OnBindCommentListener? = null

    /**
     * Lists [contentId]'s comments in [view]; [emptyView] shows while there are none. [canComment] lets
     * a tap on a comment open the input, [canLike] shows the comments' likes, [style] 2 is the dark style.
     */
    fun bindView(
        view: RecyclerView,
        contentId: String,
        emptyView: View?,
        canComment: Boolean,
        contentType: Int,
        style: Int,
        canLike: Boolean,
    ) {
        this.contentId = contentId
        this.emptyView = emptyView
        this.canComment = canComment
        this.contentType = contentType
        this.style = style
        this.canLike = canLike
        view.layoutManager = LinearLayoutManager(activity)
        view.adapter = adapter
        LiveEventBus.get(EVENT_COMMENT_DONE, String::class.java).observe(activity) {
            if (it == contentId) refresh()
        }
    }

    fun setOnBindCommentListener(listener: OnBindCommentListener) {
        this.listener = listener
    }

    fun refresh() = load(1)

    fun loadMore() {
        // For example, after page 2 came back full this loads page 3; while a request is out, or
        // after a short page, it does nothing.
        if (!loading && hasMore) load(page + 1)
    }

    private fun load(page: Int) {
        loading = true
        DefaultApiRepository.getInstance().getCommentList(contentId, contentType, page, PAGE_SIZE) { list ->
            loading = false
            // A failed request (null) changes only the empty view and the report; page stays put,
            // so loadMore retries the same page.
            if (list != null) {
                // Cleared only after the new page has arrived, so a failed refresh keeps the old
                // comments on screen.
                if (page == 1) comments.clear()
                comments += list
                this.page = page
                // With PAGE_SIZE 10, a page of 10 means more may follow and a page of 7 ends
                // paging; a full last page costs one more request.
                hasMore = list.size == PAGE_SIZE
                adapter.notifyDataSetChanged()
            }
            emptyView?.isVisible = comments.isEmpty()
            listener?.onBindComment(list != null, hasMore)
        }
    }

    interface OnBindCommentListener {
        fun onBindComment(success: Boolean, hasMore: Boolean)
    }

    private class CommentHolder(val binding: ItemCommentBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class CommentAdapter : RecyclerView.Adapter<CommentHolder>() {
        override fun getItemCount() = comments.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CommentHolder(ItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: CommentHolder, position: Int) {
            val comment = comments[position]
            holder.binding.tvContent.text = comment.content
            holder.binding.tvContent.setTextColor((if (style == 2) R.color.white else R.color.app_main_text_color_90).toColorInt())
            // createTime is read as epoch milliseconds and formatted in the device's time zone.
            holder.binding.tvTime.text = TimeUtils.millis2String(comment.createTime, "yyyy-MM-dd HH:mm")
            holder.binding.tvLike.isVisible = canLike
            holder.binding.tvLike.text = comment.likeCount.toString()
            // Set again on every bind, so the throttle restarts each time a row is rebound.
            holder.binding.tvLike.throttleClick {
                DefaultApiRepository.getInstance().likeComment(comment.id) { liked ->
                    val index = comments.indexOfFirst { it.id == comment.id }
                    // Found again by id because a refresh may have rebuilt the list meanwhile; if
                    // the comment is gone, the reply is dropped.
                    if (liked != null && index >= 0) {
                        comments[index] = liked
                        notifyItemChanged(index)
                    }
                }
            }
            holder.binding.root.throttleClick {
                if (canComment) {
                    // The callback hides the keyboard and posts EVENT_COMMENT_DONE, which the
                    // observer in bindView turns into refresh.
                    BottomInputDialog.commentStyleLight(activity, contentId, "", contentType, InputCommentCallback(activity, contentId))
                }
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 10

        /** Posted on LiveEventBus with the content's id when a comment has been posted for it. */
        const val EVENT_COMMENT_DONE = "comment_done"
    }
}
