package com.welmenia.media.style.utils

import android.content.Context
import com.welmenia.media.style.model.UpgradeModel
import com.welmenia.media.style.ui.dialog.UpgradeDownloadingDialogListener
import com.welmenia.media.update.builder.DownloadBuilder
import com.welmenia.media.update.builder.UIData

/**
 * 版本更新：下载新版本并显示下载进度，完成后安装
 */
object UpgradeManager {
    @JvmStatic
    fun download(context: Context, upgrade: UpgradeModel) =
        DownloadBuilder(UIData(upgrade.url.orEmpty()), UpgradeDownloadingDialogListener(upgrade)).download(context)
}
