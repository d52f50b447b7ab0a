/*
 * Acts as a PermissionX rationale dialog: it shows the supplied message, offers its own confirm
 * and cancel views as the positive and negative buttons, and reports the given permissions for
 * request. The button getters read the binding set in onCreate, so they work only after onCreate
 * has run.
 */
package com.welmenia.media.style.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.permissionx.guolindev.dialog.RationaleDialog
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogPermissionRefuseBinding

class PermissionRationaleDialog(
    context: Context,
    private val permissions: List<String>,
    private val message: CharSequence,
) : RationaleDialog(context, R.style.PermissionXDefaultDialog) {
    private lateinit var binding: DialogPermissionRefuseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPermissionRefuseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupText()
        setupWindow()
    }

    override fun getPositiveButton(): View {
        return binding.tvSure
    }

    override fun getNegativeButton(): View {
        return binding.tvCancel
    }

    /**
     * Returns a new mutable copy on each call, so the constructor list is not changed.
     */
    override fun getPermissionsToRequest(): MutableList<String> {
        return permissions.toMutableList()
    }

    private fun setupWindow() {
        val widthPixels = context.resources.displayMetrics.widthPixels
        val heightPixels = context.resources.displayMetrics.heightPixels
        // Portrait uses 86% of the screen width and any other shape uses 60%; a square screen
        // takes the 60% branch. For example, 1080 px in portrait gives (1080 * 0.86).toInt() =
        // 928.
        if (widthPixels < heightPixels) {
            window?.apply {
                val lp = attributes
                setGravity(Gravity.CENTER)
                lp.width = (widthPixels * 0.86).toInt()
                attributes = lp
            }
        } else {
            window?.apply {
                val lp = attributes
                setGravity(Gravity.CENTER)
                lp.width = (widthPixels * 0.6).toInt()
                attributes = lp
            }
        }
    }

    private fun setupText() {
        binding.tvMessage.text = message
    }
}
