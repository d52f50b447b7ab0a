/*
 * Uses the download layout as its content; with setCancelable(false), back and outside taps can't
 * close it, so the calling code must dismiss it.
 */
package com.welmenia.media.style.ui.dialog

import android.app.Dialog
import android.content.Context
import com.welmenia.media.style.databinding.DialogUpgradeDownloadBinding

/**
 * 新版本下载进度窗口，下载中不可取消
 */
class UpgradeProgressDialog(context: Context) : Dialog(context) {
    init {
        setContentView(DialogUpgradeDownloadBinding.inflate(layoutInflater).root)
        setCancelable(false)
    }
}
