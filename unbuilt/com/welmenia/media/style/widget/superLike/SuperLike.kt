/*
 * Drives a like button: build shows the starting count and icon, then wires either empty listeners
 * or tap and long-press handlers to mClickView. A tap adds one like to localTimes and commits it
 * at once. A long press posts mRunnable on a main-looper Handler, and it calls showSuperLike every
 * DELAY_TIME ms. Each call raises mTimes and localTimes, launches an animation from the view's
 * centre on a SuperLikeLayout overlay, and vibrates. Lifting the finger stops the loop and commits
 * mTimes as virtualLike.
 */
package com.welmenia.media.style.widget.superLike

import android.os.Handler
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.tools.ScreenUtils
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.coroutines.onLongClick
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.global.Configuration
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.extensions.formatNumberHandle
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.style.utils.IntegralManager
import com.sum.slike.SuperLikeLayout

/**
 * 点赞控件
 */
class SuperLike(
    private val context: FragmentActivity?,
    private val mClickView: View,
    private val type: Int,
    private val isLiked: Boolean?,
    private val likeCount: Int?,
    private val imgView: ImageView,
    private val numTextView: TextView,
    private val showLikeText: Boolean = false,
    private val canLike: Boolean = true //此时是否可以点赞
) {

    companion object {
        const val DELAY_TIME = 100L
        //单次点赞上限
        const val MAX_LIKE_TIME = 999
    }

    var isLongClick = false
    /**
     * Bursts in the current press; reset to 0 on every finger up and sent as virtualLike.
     */
    private var mTimes = 0
    private var yOffset = 0
    private val vib: Vibrator = context?.getSystemService(FragmentActivity.VIBRATOR_SERVICE) as Vibrator
    /**
     * With repeat -1 this waits 50 ms, vibrates 50 ms, and does not loop.
     */
    private val pattern = longArrayOf(50, 50)
    private var mHaveStatusBar = true
    /**
     * Shown count: starts at likeCount or 0, grows with each tap and burst, and is what doneAction
     * receives.
     */
    private var localTimes = likeCount ?: 0
    /**
     * Bound to the main looper so mRunnable updates views on the UI thread.
     */
    private val mHandler = Handler(context?.mainLooper!!)
    private var likeLayout: SuperLikeLayout? = null

    init {
        context?.let {
            // An overlay already added under R.id.super_like is reused, so all SuperLike instances
            // in one activity share one layer.
            val layout = it.findViewById<SuperLikeLayout>(R.id.super_like)
            if (layout != null) {
                likeLayout = layout
            } else {
                val superLikeLayout = SuperLikeLayout(it)
                superLikeLayout.setProvider(thumbUpProvider(context))
                superLikeLayout.id = R.id.super_like
                likeLayout = superLikeLayout
                it.addContentView(superLikeLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
    }

    /**
     * Reposts itself every DELAY_TIME ms until removeCallbacks is called.
     */
    private val mRunnable = object : Runnable {
        override fun run() {
            showSuperLike()
            mHandler.postDelayed(this, DELAY_TIME)
        }
    }

    fun build(contentId: String?, sourceName: String?, contentType: Int, doneAction: (Int) -> Unit) {
        setNumView(likeCount)
        setImgView(isLiked)
        // Both the global switch and this instance's canLike must allow liking.
        if (Configuration.getInstance().globalCanLike() && canLike) {
            initClickView(contentId, sourceName, contentType, doneAction)
        } else {
            noActionClick()
        }
    }

    private fun noActionClick() {
        mClickView.onClick { }
        mClickView.onLongClick { }
    }

    private fun initClickView(contentId: String?, sourceName: String?, contentType: Int, doneAction: (Int) -> Unit) {
        mClickView.onClick {
            context.withLogin {
                localTimes++
                setNumView(localTimes)
                setImgView(true)
                commit(contentId, sourceName, contentType, doneAction = doneAction)
            }
        }
        mClickView.onLongClick(returnValue = true) {
            context.withLogin {
                isLongClick = true
                mHandler.post(mRunnable)
            }
        }
        //touch
        mClickView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_OUTSIDE) {
                mHandler.removeCallbacks(mRunnable)
                vib.cancel()
                // Only a long press that produced bursts commits here, and taps commit on their
                // own. Example: holding one second after the long press fires gives about 11
                // bursts, so 11 is sent.
                if (mTimes > 0 && isLongClick) {
                    //长按后需提交请求
                    commit(contentId, sourceName, contentType, mTimes, doneAction)
                }
                mTimes = 0
            }
            false
        }
    }

    //直接点赞提交成功，长点后提交成功，都需要调用成功回调，
    private fun commit(contentId: String?, sourceName: String?, contentType: Int, virtualLike: Int? = null, doneAction: (Int) -> Unit) {
        // Without a contentId no request is made, but doneAction still gets localTimes.
        if (contentId != null) {
            DefaultApiRepository.getInstance().updateLikeStatus(context, contentId, sourceName ?: "", contentType, false, true, virtualLike) { _, _ ->
                //添加积分
                context?.let {
                    IntegralManager.addIntegralLike(it,contentId)
                }
            }
        }
        doneAction(localTimes)
    }

    private fun setNumView(num: Int?) {
        var txt: CharSequence? = num?.toString()?.formatNumberHandle()
        // A null count, or one that formats to empty text, shows the thumbs-up label or nothing.
        if (txt.isNullOrEmpty()) {
            txt = if (showLikeText) context?.getString(R.string.txt_thumbs_up) else ""
        }
        numTextView.text = txt
        numTextView.setTextColor(getTextColor(type, isLiked ?: false))
    }

    private fun setImgView(isLike: Boolean?) {
        imageLoaderOf().loadImage(imgView,getDrawableId(type, isLike ?: false))
    }

    /**
     * 设置偏移的y轴
     */
    fun setYyOffset(yOffset: Float): SuperLike {
        this.yOffset = yOffset.toInt()
        return this
    }

    fun showSuperLike(isRepeat: Boolean = false) {
        mTimes++
        if (mTimes > MAX_LIKE_TIME) {
            mHandler.removeCallbacks(mRunnable)
            return
        }
        localTimes++
        setNumView(localTimes)
        setImgView(true)
        var location = IntArray(2)
        mClickView.getLocationInWindow(location)
        // Window coordinates of the view's centre, moved up by the status bar height when there is
        // one and by yOffset.
        var endX = location[0] + mClickView.width / 2
        var endY = location[1] + mClickView.height / 2
        if (mHaveStatusBar) {
            endY -= ScreenUtils.getStatusBarHeight(context)
        }
        endY -= yOffset
        likeLayout?.launch(endX, endY, ScreenUtils.getScreenWidth(context))
        vib.vibrate(pattern, -1)
        // Lets a caller start the repeat loop without the long-press listener.
        if (isRepeat)
            mHandler.postDelayed(mRunnable, DELAY_TIME)
    }

    fun setHaveStatusBar(haveStatusBar: Boolean): SuperLike {
        this.mHaveStatusBar = haveStatusBar
        return this
    }
}
