/*
 * Shows a code entry screen, filled from the "code" extra when present, and binds it to
 * CodeRedemptionSheetViewModel. The view model's loading flow drives the progress bar, and its
 * keyword and events flows open error and result dialogs. All three flows are collected in
 * lifecycleScope, so collection ends when the activity is destroyed.
 */
package com.meltatix.features.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.R
import app.databinding.AbstractRedeemCodeBinding
import coupon.RedemptionErrorDialogCollector
import coupon.RedemptionSheetClickHandler
import coupon.RedemptionStateDialogCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.core3.BaseActivity2 as BaseWebActivity

class CodeRedemptionSheetActivity : BaseWebActivity<AbstractRedeemCodeBinding>(R.layout.activity_code_redemption_sheet) {

    companion object {
        /** The sheet, its field filled with [code] when one is given (a redeem link's). */
        fun newIntent(context: Context, code: String? = null): Intent =
            Intent(context, CodeRedemptionSheetActivity::class.java).putExtra("code", code)
    }

    /**
     * Created on first access by viewModels(), scoped to this activity, so it survives
     * configuration changes.
     */
    val viewModel: CodeRedemptionSheetViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logged on each onCreate, so again whenever the activity is recreated.
        AnalyticsTracker.shared.logEvent(AnalyticsEvent.CouponPopupViewed)

        i3_2.S(binding.progressBar, false)
        // With no extra, the field keeps whatever text it already has.
        intent.getStringExtra("code")?.let { binding.redeemCodeInputField.setText(it) }
        i3_2.L(binding.close) { finish() }
        i3_2.L(binding.confirmButton, RedemptionSheetClickHandler(this, 1))
        viewModel.loading.onEach { i3_2.S(binding.progressBar, it) }.launchIn(lifecycleScope)
        // Each error is shown in its own dialog.
        viewModel.keywordEvents.onEach(RedemptionErrorDialogCollector(this)).launchIn(lifecycleScope)
        // Success and failure each show their dialog; the success dialog's Done closes the sheet.
        viewModel.events.onEach(RedemptionStateDialogCollector(this)).launchIn(lifecycleScope)
    }
}
