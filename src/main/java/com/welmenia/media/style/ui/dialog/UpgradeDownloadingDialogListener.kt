/*
 * Supplies the custom progress dialog for an upgrade download and updates its bar, percentage text
 * and title as progress arrives.
 */
package com.welmenia.media.style.ui.dialog

import android.app.Dialog
import android.content.Context
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogUpgradeDownloadBinding
import com.welmenia.media.style.model.UpgradeModel
import com.welmenia.media.update.builder.UIData
import com.welmenia.media.update.callback.CustomDownloadingDialogListener

class UpgradeDownloadingDialogListener(private val upgradeInfo: UpgradeModel) : CustomDownloadingDialogListener {
    override fun getCustomDownloadingDialog(context: Context, progress: Int, versionBundle: UIData): Dialog {
        // Builds a new dialog on every call; progress and versionBundle are ignored here.
        return UpgradeProgressDialog(context)
    }

    override fun updateUI(dialog: Dialog, progress: Int, versionBundle: UIData) {
        // Rebinds to the decor view on each update, so the dialog must hold the upgrade-download
        // layout; if there is no window, nothing changes.
        dialog.window?.decorView?.let {
            val binding = DialogUpgradeDownloadBinding.bind(it)
            binding.pb.progress = progress
            binding.tvProgress.text = dialog.context.getString(R.string.versionchecklib_progress, progress)
            // The version comes from the constructor's UpgradeModel, not from versionBundle.
            binding.upgradeTitle.text = "下载新版本V${upgradeInfo.version}"
        }
    }

}
