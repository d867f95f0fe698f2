/*
 * Shows the stored user's account, profile and membership card on the settings screen, and links
 * the toolbar, pull-to-refresh and five clickable views to actions. Pulling to refresh calls
 * viewModel.getMe(). The view model's loading flow drives the refresh spinner, and its String
 * events appear as toasts. A non-empty userState triggers a redraw, but the redraw reads
 * userPreference.user and not the emitted value, so the emission only serves as a signal. The
 * membership card is also refreshed on every resume.
 */
package com.meltatix.features.main.settings

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as PassThroughIntentContract
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.R
import com.meltatix.model.User
import app.databinding.ProfileBindingBase
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.core3.BaseActivity2 as BaseActivity
import android.content.Context
import android.content.Intent
import app.settings.SettingsActionListener
import app.settings.SettingsClickListener

class SettingsActivity : BaseActivity<ProfileBindingBase>(R.layout.activity_settings, 6) {

    val viewModel: SettingsViewModel by viewModels()

    // Reloads the user once a launched screen returns
    val resultLauncher = registerForActivityResult(PassThroughIntentContract(), SettingsActionListener(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        
        binding.toolbar.title.text = "Setting"

        // Draws from the stored user right away, so the screen is filled in before any fetch
        // finishes.
        updateMembershipUi()
        showUser()

        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.getMe() }
        // Each SettingsClickListener gets its own index: 0 is edit, 1 the trial card, 2 the
        // membership card, 3 promo code and 4 logout.
        i3_2.L(binding.editButton, SettingsClickListener(this, 0))
        i3_2.L(binding.startTrialCardView, SettingsClickListener(this, 1))
        i3_2.L(binding.membershipCardView, SettingsClickListener(this, 2))
        i3_2.L(binding.promoCodeCardView, SettingsClickListener(this, 3))
        i3_2.L(binding.logout, SettingsClickListener(this, 4))

        // Only String events become toasts. Events of any other type are ignored here.
        viewModel.keywordEvents.filterIsInstance<String>().onEach { message ->
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }.launchIn(lifecycleScope)

        viewModel.loading.onEach { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading
        }.launchIn(lifecycleScope)

        // User.EMPTY is filtered out, so the flow's initial value and a signed-out state trigger
        // no redraw.
        viewModel.userState.asStateFlow().filter { it != User.EMPTY }.onEach {
            updateMembershipUi()
            showUser()
        }.launchIn(lifecycleScope)

    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, SettingsActivity::class.java)
    }

    /** The signed-in user's account and profile, as stored. */
    fun showUser() {
        val user = viewModel.userPreference.user
        val profile = user.profile
        // The provider "google-oauth2" is shown as "Google", any other provider is shown as it is,
        // and null shows empty.
        binding.tvAccount.text = if (user.authProvider == "google-oauth2") "Google" else user.authProvider.orEmpty()
        binding.tvEmail.text = user.email.orEmpty()
        binding.tvUserName.text = user.username.orEmpty()
        binding.tvRole.text = profile?.role?.text.orEmpty()
        binding.tvGoal.text = profile?.goal?.text.orEmpty()
        // Positions without a name are dropped. For example, names A, null and B display as "A,
        // B".
        binding.tvPosition.text = profile?.positions.orEmpty().mapNotNull { it.name }.joinToString(", ")
        binding.tvYearOfBirth.text = profile?.year_of_birth.orEmpty()
        binding.tvInterests.text = profile?.interests.orEmpty().mapNotNull { it.text }.joinToString(", ")
    }

    /**
     * Rechecks the membership on every return to the screen, so the card shows any change to the
     * stored user made while the screen was away.
     */
    override fun onResume() {
        super.onResume()
        updateMembershipUi()
    }

    /**
     * Does nothing when membership is null. Otherwise it raises either the trial card or the
     * membership card, and a null hasValidSubscription counts as having none.
     */
    fun updateMembershipUi() {


        val membership = viewModel.userPreference.user.membership
        val hasValidSubscription = viewModel.userPreference.user.hasValidSubscription == true


        if (membership != null) {
            val membershipName = membership.plan?.name
            val summary = membership.plan?.summary
            // When the plan has no summary, the fallback text "START TRAINING" is used.
            val summaryText = summary?:"START TRAINING"

            if(!hasValidSubscription) {
                binding.startTrialCardView.bringToFront()
                // The 24-hour trial offer takes priority over the intro price. For example, with a
                // trial offer set to true and not expired, the card reads "<plan
                // name>\n<within-a-day text>".
                if(viewModel.userPreference.hasTrialOffer24h()) {
                    if (viewModel.userPreference.isTrialOffer24hTrue()) {
                        val timerText = if(viewModel.userPreference.isSubscribedOrTrialExpired()) {
                            getString(R.string.start_a_7_day_free_trial_expired)
                        } else {
                            getString(R.string.start_a_7_day_free_trial_within_a_day)
                        }
                        // If the plan or its name is null, the interpolation prints "null" as the
                        // first line.
                        binding.tvStartTrial.text = "$membershipName\n$timerText"
                    } else {
                        binding.tvStartTrial.text = "$membershipName\n$summaryText"
                    }

                } else if(viewModel.userPreference.hasIntroPrice()) {
                    if(viewModel.userPreference.isIntroPriceTrue()) {
                        val timerText = getString(R.string.start_a_3_day_free_trial)
                        binding.tvStartTrial.text = "$membershipName\n$timerText"
                    } else {
                        binding.tvStartTrial.text = "$membershipName\n$summaryText"
                    }
                } else {
                    binding.tvStartTrial.text = "$membershipName\n$summaryText"
                }
            } else {
                // A subscriber sees the plan name and expiry date. Either one becomes empty text
                // when the plan is null.
                binding.membershipCardView.bringToFront()
                binding.tvMembershipSummary.text = membership.plan?.name
                binding.tvMembershipExpireDate.text = membership.plan?.expiryDate
            }
        }
    }

}
