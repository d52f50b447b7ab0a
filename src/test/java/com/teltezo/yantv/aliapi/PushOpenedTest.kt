package com.teltezo.yantv.aliapi

import android.app.Application
import android.content.Intent
import com.norrenia.lscms.app.App
import com.welmenia.media.style.ui.activity.TemplateActivity
import com.welmenia.media.style.ui.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushOpenedTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    private fun openNotification() {
        val intent = Intent(app, AliPopupPushActivity::class.java)
            .putExtra("title", "Headline")
            .putExtra("summary", "Summary")
            .putExtra("ext", hashMapOf("url" to "http://localhost/news/1"))
        val push = Robolectric.buildActivity(AliPopupPushActivity::class.java, intent).create().get()
        assertTrue(push.isFinishing)
        val page = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component?.className)
        assertEquals("http://localhost/news/1", page.getStringExtra("jumpUrl"))
        assertEquals("Headline", page.getStringExtra("jumpTitle"))
    }

    @Test
    fun opensTheTargetWhenTheAppIsAlive() {
        Robolectric.buildActivity(TemplateActivity::class.java).setup()
        assertNotNull(App.getInstance().topActivity)
        openNotification()
    }

    @Test
    fun opensTheTargetWhenTheAppIsNotAlive() {
        Robolectric.buildActivity(TemplateActivity::class.java).setup().pause().stop().destroy()
        assertNull(App.getInstance().topActivity)
        openNotification()
    }
}
