/*
 * Shows a centred agreement popup that loads privacyUrl in an embedded web view under the
 * privacyName title, with a subtitle whose two clickable spans open further agreement pages
 * through startPrivacy. onCreate binds the layout, builds the subtitle, sets up and loads the web
 * view, then starts a three-second countdown on the confirm button. The caller learns the outcome
 * only through action: true after confirming once the countdown has ended, false after cancelling,
 * each followed by dismiss.
 */
package com.welmenia.media.style.ui.dialog.agreement

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.provider.webview.startPrivacy
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogAgreementBinding
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.utils.Protocol
import com.welmenia.media.style.webview.webkit.PrivacyWebChromeClient
import com.welmenia.media.style.webview.webkit.PrivacyWebViewClient
import com.welmenia.media.style.webview.webkit.WebkitManager
import com.welmenia.media.theme.SkinTheme

/**
 * 用户协议窗口
 * ctx 上下文
 * privacyUrl 文本链接
 * privacyName 文本标题
 * action 回调
 */
class AgreementPopup(val ctx: Context,
                     val privacyUrl :String,
                     val privacyName :String,
                     val action: (Boolean) -> Unit) : CenterPopupView(ctx) {
    override fun getImplLayoutId() = R.layout.dialog_agreement

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        val binding = DialogAgreementBinding.bind(popupImplView)
        // SpanUtils applies each setClickSpan to the text appended just before it, so only the two
        // agreement names are clickable, and each passes its own Protocol URL and title as jumpUrl
        // and jumpTitle.
        binding.tvSubtitle.text = SpanUtils()
            .append(ctx.getString(R.string.txt_reading_by))
            .append(ctx.getString(R.string.txt_protocol))
            .setClickSpan(SkinTheme.colorPrimary(), false) {
                startPrivacy {
                    this.withString(key = "jumpUrl", value = Protocol.getUrlByType(3))
                    this.withString(key = "jumpTitle", value = R.string.txt_protocol_1.toText())
                }
            }
            .append(ctx.getString(R.string.txt_and))
            .append(ctx.getString(R.string.txt_user_agreement))
            .setClickSpan(SkinTheme.colorPrimary(), false) {
                startPrivacy {
                    this.withString(key = "jumpUrl", value = Protocol.getUrlByType(1))
                    this.withString(key = "jumpTitle", value = R.string.txt_user_agreement_1.toText())
                }
            }
            .append(ctx.getString(R.string.txt_know_detail))
            .create()
        // Settings are applied before the clients are set and the URL is loaded, so the first load
        // already uses them.
        WebkitManager.applySettings(binding.webView)
        // Without LinkMovementMethod the click spans would render but not receive taps.
        binding.tvSubtitle.movementMethod = LinkMovementMethod.getInstance()
        binding.webView.webViewClient = PrivacyWebViewClient()
        binding.webView.webChromeClient = PrivacyWebChromeClient()
        binding.webView.loadUrl(privacyUrl)
        binding.tvTitle.text = privacyName

        var timeSecond = 3

        // The button starts dimmed with the full three seconds in its label, and it gets no click
        // handler until onFinish.
        binding.tvSure.drawableBackground(alpha = 0.37f)
        binding.tvSure.text = "${R.string.str_agreement_ok.toText()}(${timeSecond}s)"
        val countDown :Long = 3 * 1000
        // 倒计时结束后才允许确认
        val countDownTimer = object : CountDownTimer(countDown, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds the remaining time up to whole seconds, e.g. 2987 ms gives
                // (2987+999)/1000 = 3 and 1990 ms gives 2.
                timeSecond = ((millisUntilFinished + 999) / 1000).toInt()
                binding.tvSure.text = "${R.string.str_agreement_ok.toText()}(${timeSecond}s)"
            }

            override fun onFinish() {
                binding.tvSure.text = R.string.str_agreement_ok.toText()
                binding.tvSure.drawableBackground(alpha = 1f)
                binding.tvSure.throttleClick {
                    action(true)
                    dismiss()
                }
            }
        }
        countDownTimer.start()

        // Cancel works at once: it stops the countdown, reports false and then dismisses.
        binding.tvCancel.throttleClick {
            // Cancelling the timer keeps onFinish from later relabelling the button and attaching
            // the confirm handler after the popup has gone.
            countDownTimer.cancel()
            action(false)
            dismiss()
        }

    }
}
