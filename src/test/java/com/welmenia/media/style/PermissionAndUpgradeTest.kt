package com.welmenia.media.style

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import cms.CmsServer
import com.permissionx.guolindev.PermissionX
import com.welmenia.media.global.Configuration
import com.welmenia.media.style.databinding.DialogUpgradeDownloadBinding
import com.welmenia.media.style.model.UpgradeModel
import com.welmenia.media.style.ui.activity.TemplateActivity
import com.welmenia.media.style.ui.dialog.PermissionRationaleDialog
import com.welmenia.media.style.utils.UpgradeManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PermissionAndUpgradeTest {
    private val app = RuntimeEnvironment.getApplication() as Application
    private val activity = Robolectric.buildActivity(TemplateActivity::class.java).setup().get()

    @Test
    fun rationaleAsksAgainOnSureAndGivesUpOnCancel() {
        val camera = Manifest.permission.CAMERA
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(camera, true)
        fun request(): () -> Boolean? {
            var granted: Boolean? = null
            PermissionX.init(activity).permissions(camera)
                .onExplainRequestReason { scope, denied ->
                    scope.showRequestReasonDialog(PermissionRationaleDialog(activity, denied, "camera for scanning"))
                }
                .request { allGranted, _, _ -> granted = allGranted }
            return { granted }
        }
        fun answer(result: Int) {
            shadowOf(Looper.getMainLooper()).idle()
            val asked = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf(camera), asked.requestedPermissions.toList())
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(result))
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun rationale() = (ShadowDialog.getLatestDialog() as PermissionRationaleDialog).also {
            assertEquals("camera for scanning", it.findViewById<TextView>(R.id.tv_message).text.toString())
        }

        val cancel = request()
        answer(PackageManager.PERMISSION_DENIED)
        rationale().findViewById<TextView>(R.id.tv_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, cancel())

        val sure = request()
        answer(PackageManager.PERMISSION_DENIED)
        rationale().findViewById<TextView>(R.id.tv_sure).performClick()
        shadowOf(app).grantPermissions(camera)
        answer(PackageManager.PERMISSION_GRANTED)
        assertEquals(true, sure())
    }

    @Test
    fun upgradeDownloadShowsProgressToTheEndAndGoesToTheInstaller() {
        val server = CmsServer().start()
        Configuration.getInstance().baseUrl = server.url
        val apk = ByteArray(100_000) { it.toByte() }
        server.files["/upgrade/app-2.0.apk"] = apk
        UpgradeManager.download(activity, UpgradeModel("2.0", server.url + "upgrade/app-2.0.apk"))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        awaitMain { !dialog.isShowing }
        val binding = DialogUpgradeDownloadBinding.bind(dialog.window!!.decorView)
        assertEquals(100, binding.pb.progress)
        assertEquals(activity.getString(R.string.versionchecklib_progress, 100), binding.tvProgress.text.toString())
        assertEquals("下载新版本V2.0", binding.upgradeTitle.text.toString())
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertArrayEquals(apk, app.contentResolver.openInputStream(install.data!!)!!.readBytes())
        server.stop()
    }
}
