package com.welmenia.media.update.callback

import android.app.Dialog
import android.content.Context
import com.welmenia.media.update.builder.UIData

/**
 * 自定义下载进度窗口：下载开始时创建，进度变化时更新
 */
interface CustomDownloadingDialogListener {
    fun getCustomDownloadingDialog(context: Context, progress: Int, versionBundle: UIData): Dialog

    fun updateUI(dialog: Dialog, progress: Int, versionBundle: UIData)
}
