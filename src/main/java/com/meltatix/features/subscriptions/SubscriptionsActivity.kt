/*
 * Shows the subscription paywall. On creation it logs the view to analytics, picks the subtitle
 * and trial texts from the user's offer flags, wires the close, terms and call-to-action clicks,
 * and then collects the ViewModel's flows for dialogs, card visibility, the selected plan, loading
 * and messages. Plan cards are filled through bindItem, which the plan card code calls with views
 * from getPlanBinding. A plan marked isKickoff becomes the selected index and recolors the benefit
 * cards. The content code from the intent is kept in contentCode and, when present, is also logged
 * through the ViewModel.
 */
package com.meltatix.features.subscriptions

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.AnalyticsTracker
import analytics.OfferType
import android.graphics.Paint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.extensions.setOnClick
import app.extensions.setVisible
import app.core3.BaseActivity2 as BaseActivity
import com.google.android.material.card.MaterialCardView
import com.meltatix.R
import app.databinding.SubscriptionPlansBase as ActivitySubscriptionsBinding
import app.subscriptions.ui.LoadingStateCollector
import app.subscriptions.ui.PlanCardsHighlightCollector
import app.subscriptions.ui.PlanCardsVisibilityCollector
import app.subscriptions.ui.SubscriptionActionClickListener
import app.subscriptions.ui.SubscriptionDialogShower
import app.subscriptions.ui.logShowSubscription
import app.subscriptions.ui.trackEvent
import com.meltatix.model.SubscriptionItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ui.Navigator

@AndroidEntryPoint
class SubscriptionsActivity : BaseActivity<ActivitySubscriptionsBinding>(R.layout.activity_subscriptions) {

    val viewModel: SubscriptionsViewModel by viewModels()
    /**
     * Set in onCreate from the "contentCode" extra; it stays null when the caller did not add one.
     */
    var contentCode : String? = null

    companion object {
        /** The paywall; callers add the extras "source" and "contentCode" when they have them. */
        fun newIntent(context: Context): Intent = Intent(context, SubscriptionsActivity::class.java)
    }

    /**
     * Fills one plan card's views from this item. position is the card's index, and it only
     * becomes the selected index when isKickoff is true; null or false leaves the selection alone.
     * With several kickoff items, the last one bound wins.
     */
    private fun SubscriptionItem.bindItem(
        position: Int,
        select: TextView,
        background: MaterialCardView,
        tvShortName: TextView,
        tvPeriod: TextView,
        tvPeriodSuffix: TextView,
        tvPriceInfo: TextView,
        tvPriceTotal: TextView,
        tvDiscRate: TextView,
    ) {
        val pShortname = shortName
        val pTotal = totalPrice()
        val pInfo = pricePerMonth()
        val pDuePrice = totalOriginPrice()
        val pRate = discountPercent()
        val pRegPrice = currentPrice()
        val pCurPrice = subscriptionPeriod()
        val pCurPeriodSuffix = period(3)

        if (isKickoff == true) {
            viewModel.selectedIndex.value = position
            updateBenefitCards(this@bindItem)
        }

        // The strike-through flag is OR-ed in, so the view's other paint flags are kept and
        // rebinding the same view changes nothing.
        select.paintFlags = select.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        select.text = pDuePrice

        background.setVisible(true)

        tvShortName.text = pShortname
        tvPeriod.text = "($pCurPrice)"
        tvPeriodSuffix.text = "/ $pCurPeriodSuffix"

        tvPriceInfo.text = pInfo
        tvPriceTotal.text = pTotal

        // The badge reads, for example, "20%" for a rate of 20. It is hidden when
        // discountPercent() returns null, because the text would then read "null%".
        tvDiscRate.text = "$pRate%"
        tvDiscRate.setVisible(pRate != null)
        tvDiscRate.background = getDrawable(R.drawable.bg_rect_primary_r100)
    }

    /** Fills one plan card (see the SubscriptionItem.bindItem above); the plan cards call it by these names. */
    @JvmName("bindPlanCard")
    fun bindItem(
        item: SubscriptionItem,
        regionalPricingIndex: Int,
        totalOriginView: TextView,
        layout: MaterialCardView,
        nameView: TextView,
        durationView: TextView,
        unitView: TextView,
        monthlyView: TextView,
        totalView: TextView,
        badgeView: TextView,
    ) = item.bindItem(regionalPricingIndex, totalOriginView, layout, nameView, durationView, unitView, monthlyView, totalView, badgeView)

    /** The five plan cards are in the activity's own binding. */
    fun getPlanBinding(): ActivitySubscriptionsBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val async = AnalyticsTracker.shared
        val event = AnalyticsEvent.SubscriptionPopupViewed
        // The view is sent twice in different forms: once by its raw value through trackEvent,
        // then through one of the logEvent calls below.
        async.trackEvent(event.rawVale)

        val ds = viewModel.userPreference
        // The 24h trial offer takes precedence, and intro price is only looked at when there is no
        // trial offer. ExperimentValue records the flag as "true" or "false". The extra param is
        // added only when the trial flag is true and the user is subscribed or the trial has
        // expired.
        if(ds.hasTrialOffer24h()) {
            val facts = HashMap<AnalyticsParam, String>()
            val param = HashMap<String, String>()
            facts[AnalyticsParam.ExperimentName] = OfferType.TrialOffer24h.rawVale
            if(ds.isTrialOffer24hTrue()) {
                facts[AnalyticsParam.ExperimentValue] = "true"
                if(ds.isSubscribedOrTrialExpired()) param["Trial Offer 24h Expired"] = "true"
            } else {
                facts[AnalyticsParam.ExperimentValue] = "false"
            }

            async.logEvent(event, facts, param)
        } else if (ds.hasIntroPrice()) {
            val facts = HashMap<AnalyticsParam, String>()
            val param = HashMap<String, String>()
            facts[AnalyticsParam.ExperimentName] = OfferType.IntroPrice3d.rawVale
            if(ds.isIntroPriceTrue()) {
                facts[AnalyticsParam.ExperimentValue] = "true"
            } else {
                facts[AnalyticsParam.ExperimentValue] = "false"
            }

            async.logEvent(event, facts, param)
        } else {
            async.logEvent(event)
        }

        // Each control gets its own action index; SubscriptionActionClickListener decides what
        // each one does.
        binding.close.setOnClick(SubscriptionActionClickListener(this, 0))
        binding.termsAndPolicyTextView.setOnClick(SubscriptionActionClickListener(this, 1))

        // Uses the same precedence as the analytics above. When the matching flag is false, the
        // layout's default texts stay. For example, a trial offer with isTrialOffer24hTrue false
        // changes nothing, and intro price is not checked.
        if(ds.hasTrialOffer24h()) {
            if(ds.isTrialOffer24hTrue()) {
                if(ds.isSubscribedOrTrialExpired()) {
                    binding.subtitleTextView.setText(R.string.all_plans_include_7day_free_trial_expired)
                    binding.startTrialText.setText(R.string.start_a_7_day_free_trial_expired)
                } else {
                    binding.subtitleTextView.setText(R.string.all_plans_include_7day_free_trial_within_a_day)
                    binding.startTrialText.setText(R.string.start_a_7_day_free_trial_within_a_day)
                }
            }
        } else if(ds.hasIntroPrice()){
            if (ds.isIntroPriceTrue()) {
                binding.subtitleTextView.setText(R.string.all_plans_include_3day_free_trial)
                binding.startTrialText.setText(R.string.start_a_3_day_free_trial)
            }
        }

        binding.ctaButton.setOnClick(SubscriptionActionClickListener(this, 2))

        // Every DialogState emitted by the ViewModel shows a dialog through a new
        // SubscriptionDialogShower.
        viewModel.events
            .onEach { SubscriptionDialogShower(it, this).show() }
            .launchIn(lifecycleScope)

        // Collecting a StateFlow delivers its current value at once, so card visibility and the
        // highlight are applied right away and not only on the next change.
        viewModel.isLoading
            .asStateFlow()
            .onEach { PlanCardsVisibilityCollector(it, this).run() }
            .launchIn(lifecycleScope)

        viewModel.selectedIndex
            .asStateFlow()
            .onEach { PlanCardsHighlightCollector(it, this).run() }
            .launchIn(lifecycleScope)

        // All these collectors run in lifecycleScope and stop when the activity is destroyed.
        viewModel.loading
            .onEach { LoadingStateCollector(it, this).run() }
            .launchIn(lifecycleScope)

        // Messages (plans that could not be loaded, a purchase that could not start) as toasts.
        viewModel.keywordEvents
            .onEach { Navigator.showMessage(this, it) }
            .launchIn(lifecycleScope)

        // Any exception from logShowSubscription is caught by the empty handler and dropped, so a
        // failed log does not end the screen.
        val code = intent.extras?.getString("contentCode")
        this.contentCode = code
        if (code != null) {
            val channel = viewModel
            val handler = CoroutineExceptionHandler { _, _ -> }
            channel.viewModelScope.launch(handler) {
                channel.logShowSubscription(code)
            }
        }
    }

    /**
     * Resets all three benefit cards to the excluded color, then colors only the cards listed in
     * the item's benefits. For example, ["1", "3"] colors card1 and card3 and leaves card2
     * excluded.
     */
    fun updateBenefitCards(selected: SubscriptionItem) {
        val benefit = binding
        val colorExcluded = getColor(R.color.color_subscription_info4_background)

        val fa = benefit.card1
        val fb = benefit.card2
        val fc = benefit.card3
        fa.setCardBackgroundColor(colorExcluded)
        fb.setCardBackgroundColor(colorExcluded)
        fc.setCardBackgroundColor(colorExcluded)
        // A null benefits list leaves every card excluded, and codes other than "1", "2" and "3"
        // are skipped.
        selected.benefits?.forEach {
            val colorIncluded = getColor(R.color.color_subscription_info_background)
            val card = when (it) {
                "1" -> fa
                "2" -> fb
                "3" -> fc
                else -> return@forEach
            }
            card.setCardBackgroundColor(colorIncluded)
        }
    }
}
