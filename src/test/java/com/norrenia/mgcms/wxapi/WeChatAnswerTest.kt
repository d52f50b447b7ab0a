package com.norrenia.mgcms.wxapi

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrenia.payinntegration.activity.BaseWXPayActivity
import com.norrenia.thirdloginandshare.activity.BaseWXEntryActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeChatAnswerTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    /** WeChat's answer as WeChat sends it: through the SDK's own channel to [activity]. */
    private fun answer(activity: Class<out Activity>, resp: BaseResp): Intent {
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = activity.name
            token = "com.tencent.mm.openapi.token"
            bundle = Bundle().also { resp.toBundle(it) }
        })
        return shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
    }

    private fun received(key: String, intent: Intent): List<BaseResp> {
        val answers = mutableListOf<BaseResp>()
        LiveEventBus.get(key, BaseResp::class.java).observeForever { answers += it }
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        assertTrue(activity.isFinishing)
        return answers
    }

    @Test
    fun loginAnswerReachesTheApp() {
        val resp = SendAuth.Resp().apply { code = "auth-code"; state = "login" }
        val answers = received(BaseWXEntryActivity.EVENT_WX_RESP, answer(WXEntryActivity::class.java, resp))
        assertEquals("auth-code", (answers.single() as SendAuth.Resp).code)
    }

    @Test
    fun unpaidPayAnswerReachesTheApp() {
        val resp = PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; prepayId = "prepay" }
        val answers = received(BaseWXPayActivity.EVENT_WX_PAY, answer(WXPayEntryActivity::class.java, resp))
        assertEquals(ConstantsAPI.COMMAND_PAY_BY_WX, answers.single().type)
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, answers.single().errCode)
    }

    @Test
    fun intentNotFromWeChatHandsOnNothing() {
        val intent = Intent(app, WXEntryActivity::class.java).putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH)
        assertEquals(emptyList<BaseResp>(), received(BaseWXEntryActivity.EVENT_WX_RESP, intent))
    }
}
