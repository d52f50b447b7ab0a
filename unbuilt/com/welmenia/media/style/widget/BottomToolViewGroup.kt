/*
 * Bottom bar for a content item that shows a comment input, a comment icon with its count, and
 * like, collect and share buttons, themed light or dark from the bt_style attribute. The init
 * block reads the XML attributes, applies the theme's colours and icons, wires the click listeners
 * and shows or hides the comment icon. The comment input and share do nothing until setActivity is
 * called, and the ids from setContent feed the comment, collect, like and share calls.
 * setLikeStatus, setCollectStatus and setCommentStatus fill in per-item state. Click callbacks
 * then update the stored collect status and the comment and share counts, while a like callback
 * posts a like_done event.
 */
package com.welmenia.media.style.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.activity
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.extensions.obtainStyledAttributesTypedArray
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorDrawable
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.global.Configuration
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.common.ThemeStyle
import com.welmenia.media.style.databinding.BottomToolLayoutBinding
import com.welmenia.media.style.extensions.formatNumberHandle
import com.welmenia.media.style.model.EventLikeBean
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.thirdShareForId
import com.welmenia.media.style.ui.dialog.BottomInputDialog
import com.welmenia.media.style.widget.superLike.SuperLike

/**
 * 底部点赞评论组件
 */
class BottomToolViewGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var style = ThemeStyle.LIGHT
    /**
     * Inflated and attached to this view; it is declared before the init block, so it already
     * exists when init applies styles and listeners.
     */
    internal val binding = BottomToolLayoutBinding.inflate(context.layoutInflater, this, true)
    private var showCommentIcon: Boolean = true
    /**
     * Sent with comment, collect, like and share calls; it stays 1 unless the four-argument
     * setContent sets it.
     */
    private var contentType: Int = 1
    internal var contentId : String? = null
    private var sourceName : String? = null
    internal var shareCount = 0
    internal var commentCount = 0
    private var likeStatus = false
    private var likeCount = 0
    /**
     * Combined with the global comment switch in setCommentStatus; when false, tapping the input
     * shows a toast instead of a dialog.
     */
    private var canComment = true
    /**
     * Passed to updateCollectStatus as the status before the tap, then flipped in its callback.
     */
    internal var collectStatus = false
    /**
     * Needed by the comment input and share; both do nothing while it is null.
     */
    private var activity :FragmentActivity? = null
    private var shareData :ShareModel? = null

    var onComment :(()->Unit)? = null

    //设置上下文对象
    fun setActivity(activity: FragmentActivity){
        this.activity = activity
    }

    //设置内容
    fun setContent(contentId: String?, sourceName: String?, shareData: ShareModel?) {
        // This overload leaves contentType as it was.
        this.contentId = contentId
        this.sourceName = sourceName
        this.shareData = shareData
    }

    //设置内容
    fun setContent(contentId: String?, sourceName: String?, contentType: Int, shareData: ShareModel?) {
        this.contentId = contentId
        this.sourceName = sourceName
        this.contentType = contentType
        this.shareData = shareData
    }

    //设置收藏状态
    fun setCollectStatus(collected: Boolean) {
        this.collectStatus = collected
        // A collected item shows the orange icon in either style; otherwise the icon follows the
        // current style.
        if(collected){
            binding.ivCollect.setImageResource(R.mipmap.icon_interflow_cllection_orange_sel)
        }else{
            binding.ivCollect.setImageResource(getCollectIcon())
        }
    }

    //设置点赞状态
    fun setLikeStatus(liked: Boolean, likeCount: Int, canLike :Boolean) {
        this.likeStatus = liked
        this.likeCount = likeCount

        // A new SuperLike is built on every call from context.activity, which throws here if null,
        // unlike the activity field used elsewhere; the dark style passes 2 and any other style
        // passes 1.
        val superLike = SuperLike(
            context.activity!!,
            binding.ivLike,
            if (style == ThemeStyle.DARK) 2 else 1,
            likeStatus,
            likeCount,
            binding.ivLike,
            binding.tvLikeNum,
            false,
            canLike)
        // build gets contentId, sourceName and contentType, and its callback posts like_done
        // carrying true and the reported count as a string.
        superLike.build(contentId, sourceName, contentType) { count ->
            //点赞事件回调
            LiveEventBus.get("like_done", EventLikeBean::class.java)
                .post(EventLikeBean(contentId, true, count.toString()))
        }

    }

    //设置分享状态
    fun setShareStatus(shareCount: Int) {
        this.shareCount = shareCount
    }

    //设置评论状态
    fun setCommentStatus(commentCount: Int, canComment :Boolean) {
        this.commentCount = commentCount
        // Commenting is allowed only if both the caller and the global configuration permit it;
        // e.g. canComment true with globalCanComment false gives false and the dimmed input
        // colour.
        this.canComment = canComment && Configuration.getInstance().globalCanComment()
        binding.tvCommentNum.text = formatNumberHandle(commentCount.toString())
        if(style == ThemeStyle.LIGHT){
            binding.tvInputComment.setTextColor(if (this.canComment) { R.color.app_main_text_color_90 } else { R.color.app_main_text_color_20}.toColorInt())
        }else{
            binding.tvInputComment.setTextColor(if (this.canComment) { R.color.darkGray } else { R.color.color_444444}.toColorInt())
        }
    }

    private fun isShowComment(isShow :Boolean){
        binding.ivComment.visibility = if(isShow) View.VISIBLE else View.GONE
        binding.tvCommentNum.visibility = if(isShow) View.VISIBLE else View.GONE
    }

    private fun internalStyle(style: ThemeStyle) {
        this.style = style
        // Sets only the look; the comment input text colour set here is replaced once
        // setCommentStatus runs.
        when (this.style) {
            ThemeStyle.LIGHT -> {
                //主题样式
                binding.divider.visibility = View.VISIBLE
                binding.rootView.background = R.color.white.toColorDrawable()
                binding.tvInputComment.background = R.drawable.bg_corner_gray_36.toDrawable()
                binding.tvInputComment.setTextColor(R.color.app_main_text_color_60.toColorInt())
                binding.tvLikeNum.setTextColor(R.color.app_main_text_color_90.toColorInt())
                binding.tvCommentNum.setTextColor(R.color.color_E03131.toColorInt())

                binding.ivCollect.setImageResource(R.mipmap.icon_interflow_cllection_black)
                binding.ivShare.setImageResource(R.mipmap.icon_interflow_share_black)
                binding.ivLike.setImageResource(R.mipmap.icon_interflow_like_black_24)
                binding.ivComment.setImageResource(R.mipmap.icon_interflow_message_black)
            }
            ThemeStyle.DARK -> {
                binding.divider.visibility = View.GONE
                binding.rootView.background = R.color.dark.toColorDrawable()
                binding.tvInputComment.background = R.drawable.bg_corner_dark_gray_36.toDrawable()
                binding.tvInputComment.setTextColor(R.color.darkGray.toColorInt())
                binding.tvLikeNum.setTextColor(R.color.color_E03131.toColorInt())
                binding.tvCommentNum.setTextColor(R.color.color_E03131.toColorInt())

                binding.ivCollect.setImageResource(R.mipmap.icon_interflow_cllection_gray)
                binding.ivShare.setImageResource(R.mipmap.icon_interflow_share_gray)
                binding.ivLike.setImageResource(R.mipmap.icon_interflow_like_gray_24)
                binding.ivComment.setImageResource(R.mipmap.icon_interflow_message_gray)
            }
            else -> {}
        }
    }

    init {
        //加载配置
        context.obtainStyledAttributesTypedArray(
            attrs,
            R.styleable.BottomToolViewGroup,
            defStyleAttr
        ).apply {
            showCommentIcon = getBoolean(R.styleable.BottomToolViewGroup_bt_showCommentIcon, true)
            // An attribute value of 2 selects DARK; 1, a missing attribute or any other value
            // gives LIGHT.
            style = when (getInt(R.styleable.BottomToolViewGroup_bt_style, 1)) {
                2 -> ThemeStyle.DARK
                else -> ThemeStyle.LIGHT
            }
            recycle()
        }
        internalStyle(style)
        applyListener()
        isShowComment(showCommentIcon)
    }

    private fun applyListener(){
        binding.tvInputComment.throttleClick {
            if(canComment){
                activity?.let {
                    // The dialog variant follows the style. Both get an empty string when
                    // sourceName is null, and their callback adds one to commentCount without
                    // rewriting tvCommentNum, which only setCommentStatus does.
                    if (style == ThemeStyle.DARK) {
                        BottomInputDialog.commentStyleDark(
                            it,
                            contentId,
                            sourceName?: "",
                            contentType
                        ) {
                            commentCount += 1
                        }
                    } else {
                        BottomInputDialog.commentStyleLight(
                            it,
                            contentId,
                            sourceName?: "",
                            contentType
                        ) {
                            commentCount += 1
                        }
                    }
                }
            }else{
                R.string.txt_canot_comment.toText().toast()
            }
        }
        binding.ivComment.throttleClick {
           // With no onComment set, the tap does nothing.
           onComment?.invoke()
        }
        binding.ivCollect.throttleClick {
            // Without a contentId, tapping collect does nothing. A null sourceName is sent as "".
            if(contentId.isNullOrEmpty()) return@throttleClick
            //收藏、取消收藏
            DefaultApiRepository.getInstance().updateCollectStatus(
                this.context,
                contentId!!,
                sourceName ?: "",
                contentType,
                collectStatus
            ) {
                // The icon and collectStatus change only in the repository callback, not at tap
                // time.
                setCollectStatus(!collectStatus)
            }
        }
        binding.ivShare.throttleClick {
            //进行分享
            activity?.let {
                // The callback ignores both its arguments and only adds one to shareCount; no
                // label is updated.
                it.thirdShareForId(contentId, shareData, false, contentType) { _, _ ->
                    shareCount += 1
                }
            }
        }
    }

    /**
     * Unselected collect icon for the current style, the same one internalStyle sets.
     */
    internal fun getCollectIcon() :Int{
        return when(style){
            ThemeStyle.LIGHT -> { R.mipmap.icon_interflow_cllection_black }
            ThemeStyle.DARK -> { R.mipmap.icon_interflow_cllection_gray }
        }
    }

}
