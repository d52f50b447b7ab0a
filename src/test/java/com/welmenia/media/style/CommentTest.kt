package com.welmenia.media.style

import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cms.CmsServer
import com.lxj.xpopup.core.BasePopupView
import com.welmenia.media.global.Configuration
import com.welmenia.media.style.ui.activity.WebActivity
import com.welmenia.media.style.ui.dialog.BottomCommentListDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class CommentTest {
    private val server = CmsServer().start()
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        Configuration.getInstance().baseUrl = server.url
        Configuration.getInstance().canComment = true
        activity = Robolectric.buildActivity(WebActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.stop()

    private fun post(contentId: String, text: String) = URL("${server.url}comment/add").openConnection().run {
        doOutput = true
        getOutputStream().use { it.write("contentId=$contentId&contentType=1&content=$text".toByteArray()) }
        getInputStream().readBytes()
    }

    private fun popups() = (activity.findViewById<ViewGroup>(android.R.id.content)).let { content ->
        (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<BasePopupView>()
    }

    private fun list() = popups().first().findViewById<RecyclerView>(R.id.comment)

    private fun texts(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { position ->
        val holder = list.adapter!!.createViewHolder(list, 0)
        @Suppress("UNCHECKED_CAST")
        (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, position)
        holder.itemView.findViewById<TextView>(R.id.tv_content).text.toString()
    }

    @Test
    fun listShowsTheContentsCommentsNewestFirstAndLoadsMore() {
        (1..12).forEach { post("a", "c$it") }
        post("b", "other")
        BottomCommentListDialog.show(activity, "a", "title", true, true, 1)
        awaitMain { list().adapter?.itemCount == 10 }
        assertEquals((12 downTo 3).map { "c$it" }, texts(list()))

        list().smoothScrollToPosition(9)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        awaitMain { list().adapter?.itemCount == 12 }
        assertEquals((12 downTo 1).map { "c$it" }, texts(list()))

        popups().first().findViewById<TextView>(R.id.close).performClick()
        assertEquals(0, popups().size)
    }

    @Test
    fun noPopupWithoutContent() {
        BottomCommentListDialog.show(activity, null, "title", true, true, 1)
        assertEquals(0, popups().size)
    }

    @Test
    fun commentingOffToastsInsteadOfOpeningTheInput() {
        BottomCommentListDialog.show(activity, "a", "title", false, true, 1)
        popups().first().findViewById<ViewGroup>(R.id.input_root).performClick()
        assertEquals(activity.getString(R.string.txt_canot_comment), ShadowToast.getTextOfLatestToast())
        assertEquals(1, popups().size)
        popups().first().dismiss()

        Configuration.getInstance().canComment = false
        BottomCommentListDialog.show(activity, "a", "title", true, true, 1)
        popups().first().findViewById<ViewGroup>(R.id.input_root).performClick()
        assertEquals(1, popups().size)
    }

    @Test
    fun inputPostsTheCommentAndTheListShowsIt() {
        BottomCommentListDialog.show(activity, "a", "title", true, true, 1)
        awaitMain { list().adapter?.itemCount == 0 }
        popups().first().findViewById<ViewGroup>(R.id.input_root).performClick()
        val input = popups().last()
        input.findViewById<TextView>(R.id.tv_send).performClick()
        assertEquals(activity.getString(R.string.txt_input_empty), ShadowToast.getTextOfLatestToast())
        assertEquals(2, popups().size)

        input.findViewById<EditText>(R.id.et_input).setText(" first ")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        input.findViewById<TextView>(R.id.tv_send).performClick()
        awaitMain { list().adapter?.itemCount == 1 }
        assertEquals(listOf("first"), texts(list()))
        assertEquals(1, popups().size)
    }
}
