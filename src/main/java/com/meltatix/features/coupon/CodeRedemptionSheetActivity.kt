package com.meltatix.features.coupon

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.R
import app.databinding.AbstractRedeemCodeBinding
import app.core2.MappedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import webview.BaseWebActivity

class CodeRedemptionSheetActivity : BaseWebActivity<AbstractRedeemCodeBinding>(R.layout.activity_code_redemption_sheet, 1) {

    companion object

    private val viewModel: CodeRedemptionSheetViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logged on every onCreate, so a recreated activity logs the event again.
        AnalyticsTracker.shared.logEvent(AnalyticsEvent.CouponPopupViewed)

        // The progress bar starts hidden until the loading flow reports otherwise.
        i3_2.S(binding.progressBar, false)
        i3_2.L(binding.close) { finish() }
        i3_2.L(binding.confirmButton) { viewModel.redeemCode(binding.codeInput.text.toString()) }
        viewModel.loading.onEach { i3_2.S(binding.progressBar, it) }.launchIn(c_2.o(this))
        // Each error is shown as its own short toast.
        MappedFlow(viewModel.errors, 3).onEach {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }.launchIn(c_2.o(this))
        // Any event closes the sheet, whatever it carries.
        viewModel.events.onEach { finish() }.launchIn(c_2.o(this))
    }
}
