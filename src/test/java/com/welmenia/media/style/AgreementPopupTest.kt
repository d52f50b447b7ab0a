package com.welmenia.media.style

import android.app.Application
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import cms.CmsServer
import com.lxj.xpopup.XPopup
import com.welmenia.media.global.Configuration
import com.welmenia.media.style.ui.activity.TemplateActivity
import com.welmenia.media.style.ui.activity.WebActivity
import com.welmenia.media.style.ui.dialog.agreement.AgreementPopup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AgreementPopupTest {
    private val activity = Robolectric.buildActivity(TemplateActivity::class.java).setup().get()
    private val results = mutableListOf<Boolean>()
    private val popup = AgreementPopup(activity, "http://localhost/agreement", "Agreement") { results += it }

    private fun shown() = popup.parent != null

    private fun show() = XPopup.Builder(activity).asCustom(popup).show()

    @Test
    fun confirmWorksOnlyAfterTheCountdown() {
        show()
        val sure = popup.findViewById<TextView>(R.id.tv_sure)
        assertEquals("http://localhost/agreement", shadowOf(popup.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl)
        assertEquals("Agreement", popup.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(94, sure.background.alpha)
        sure.performClick()
        assertEquals(emptyList<Boolean>(), results)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(255, sure.background.alpha)
        sure.performClick()
        assertEquals(listOf(true), results)
        assertEquals(false, shown())
    }

    @Test
    fun cancelDismissesAtOnce() {
        show()
        popup.findViewById<TextView>(R.id.tv_cancel).performClick()
        assertEquals(listOf(false), results)
        assertEquals(false, shown())
    }

    @Test
    fun linksOpenTheProtocolPagesFromTheServer() {
        val server = CmsServer().start()
        Configuration.getInstance().baseUrl = server.url
        server.files["/protocol/3"] = "<h1>privacy</h1>".toByteArray()
        show()
        val subtitle = popup.findViewById<TextView>(R.id.tv_subtitle)
        val links = (subtitle.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        links[0].onClick(subtitle)
        val app = RuntimeEnvironment.getApplication() as Application
        val page = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component?.className)
        assertEquals(activity.getString(R.string.txt_protocol_1), page.getStringExtra("jumpTitle"))
        assertEquals("<h1>privacy</h1>", URL(page.getStringExtra("jumpUrl")).readText())

        links[1].onClick(subtitle)
        assertEquals(server.url + "protocol/1", shadowOf(app).nextStartedActivity.getStringExtra("jumpUrl"))
        server.stop()
    }
}
