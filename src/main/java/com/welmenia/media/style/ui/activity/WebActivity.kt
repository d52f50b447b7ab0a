/*
 * Shows a web page in activity_template. The title bar is styled light and titled from
 * "jumpTitle"; the web view is set up and then loads "jumpUrl".
 */
package com.welmenia.media.style.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import com.welmenia.media.style.R
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.databinding.ActivityTemplateBinding
import com.welmenia.media.style.webview.TbsManager
import com.welmenia.media.style.webview.client.DefaultWebChromeClient
import com.welmenia.media.style.webview.client.DefaultWebViewClient

/**
 * 网页：加载 jumpUrl，标题为 jumpTitle
 */
class WebActivity : BaseActivity(R.layout.activity_template) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // BaseActivity's constructor already set the layout, so its root is the content frame's
        // first child and is bound, not inflated again.
        val binding = ActivityTemplateBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        showTitleBarLightCompat(binding.titleBar)
        binding.titleBar.setTitle(intent.getStringExtra("jumpTitle"))
        binding.webView.setLifecycleOwner(this)
        TbsManager.applySettings(binding.webView)
        binding.webView.setBaseWebViewClient(DefaultWebViewClient(this))
        binding.webView.setBaseWebChromeClient(DefaultWebChromeClient(this))
        // Without a jumpUrl extra, nothing is loaded.
        intent.getStringExtra("jumpUrl")?.let { binding.webView.loadUrl(it) }
    }
}
