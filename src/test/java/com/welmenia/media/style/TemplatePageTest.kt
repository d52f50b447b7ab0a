/*
 * Robolectric tests of the template page. The page loads a bundled HTML asset into its DWebView,
 * sends the article through setNewsData only once the page reports it has finished, and calls
 * clearData when the activity is destroyed. The page closes when the title bar's first child is
 * clicked. A third test drives WebActivity's JS bridge and checks that only the name
 * sample_template starts the template activity.
 */
package com.welmenia.media.style

import android.app.Application
import android.os.Looper
import com.welmenia.media.style.ui.activity.TemplateActivity
import com.welmenia.media.style.ui.activity.WebActivity
import com.welmenia.media.tbs.DWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TemplatePageTest {

    @Test
    fun pageGetsTheArticleOnceLoadedAndIsClearedOnDestroy() {
        val controller = Robolectric.buildActivity(TemplateActivity::class.java).setup()
        val webView = controller.get().findViewById<DWebView>(R.id.webView)
        val shadow = shadowOf(webView)
        assertEquals("file:///android_asset/webpage/news_template.html", shadow.lastLoadedUrl)
        // Even after queued main-thread work has run, nothing has been evaluated, so the article
        // waits for the page-finished callback.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadow.lastEvaluatedJavascript)

        // The test fires this callback by hand, because Robolectric's WebView does not report page
        // loads itself.
        webView.webViewClient.onPageFinished(webView, shadow.lastLoadedUrl)
        assertTrue(shadow.lastEvaluatedJavascript.startsWith("setNewsData({\"content\":\"<section"))

        controller.destroy()
        assertEquals("clearData()", shadow.lastEvaluatedJavascript)
        // The asset must define both functions the activity calls, or those scripts would fail in
        // a real WebView.
        val page = controller.get().assets.open("webpage/news_template.html").reader().readText()
        assertTrue(page.contains("function setNewsData(obj)") && page.contains("function clearData()"))
    }

    @Test
    fun backButtonFinishesThePage() {
        val activity = Robolectric.buildActivity(TemplateActivity::class.java).setup().get()
        // The back button is taken to be titleBar's first child, so reordering the title bar's
        // children breaks this test.
        activity.findViewById<android.view.ViewGroup>(R.id.titleBar).getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun jsCallOpensTheTemplatePageByNameOnly() {
        val app = RuntimeEnvironment.getApplication() as Application
        val webView = Robolectric.buildActivity(WebActivity::class.java).setup().get().findViewById<DWebView>(R.id.webView)
        // The object registered as jsBridge is cast to DWebView; its call method takes a name and
        // an argument string.
        val bridge = shadowOf(webView).getJavascriptInterface("jsBridge") as DWebView

        // An unknown name with a null argument must start no activity and must not throw.
        bridge.call("unknown", null)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)

        bridge.call("sample_template", "{}")
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity removes what it returns, so this check sees only activities started
        // since the previous check.
        assertEquals(TemplateActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
