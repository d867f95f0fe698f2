/*
 * Handles the forward taps of the onboarding pages. step picks which view-model answer must be
 * present, and only then does the tap log OnboardingStepCompleted with a step name and move the
 * pager to the page at the next OnboardQuestion's ordinal. Steps 0 to 3 move on to goal, position,
 * year of birth and interest. Any other step checks selectedIds, starts the onboarding update in
 * the view model's scope and moves to the phone number page.
 */
package app.onboard

import android.view.View

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.AnalyticsTracker

import app.databinding.CourseHeaderBinding as ActivityOnBoardingBinding

import androidx.lifecycle.viewModelScope
import com.meltatix.features.onboard.OnBoardingActivity

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

// Advances the onboarding pager from the page given by step once that page has a selection.
class OnBoardingStepClickListener(val activity0: OnBoardingActivity, val step: Int) : (View) -> Unit {
    /**
     * The view model is read on each tap, so the latest answers decide. Each tap that passes a
     * check logs the event again.
     */
    override fun invoke(view: View) {
        when (step) {
            0 -> {
                val activity = activity0
                val model = activity.getViewModel()
                val v = model.roleSelection.value
                // The role counts as chosen once roleSelection no longer equals EMPTY.
                if (v != OnBoardData.EMPTY) {
                    val props = HashMap<AnalyticsParam, String>()
                    props.put(AnalyticsParam.OnboardingStep, "Role")
                    AnalyticsTracker.shared.logEvent(
                        AnalyticsEvent.OnboardingStepCompleted,
                        props)

                    val a = activity
                    val next = OnboardQuestion.GOAL
                    val num = next.ordinal
                    val i = num
                    // The binding is cast to the type imported under the name
                    // ActivityOnBoardingBinding to reach viewPager. A binding of another type
                    // throws ClassCastException.
                    val viewPager = (a.getViewBinding() as ActivityOnBoardingBinding).viewPager
                    viewPager.setCurrentItem(i)
                }
            }
            1 -> {
                val activity = activity0
                val model = activity.getViewModel()
                // The goal answer is read from goalSelection, and the event logs it as "Goal".
                val v = model.goalSelection.value
                if (v != OnBoardData.EMPTY) {
                    val props = HashMap<AnalyticsParam, String>()
                    props.put(AnalyticsParam.OnboardingStep, "Goal")
                    AnalyticsTracker.shared.logEvent(
                        AnalyticsEvent.OnboardingStepCompleted,
                        props)

                    val a = activity
                    val next = OnboardQuestion.POSITION
                    val num = next.ordinal
                    val i = num
                    val viewPager = (a.getViewBinding() as ActivityOnBoardingBinding).viewPager
                    viewPager.setCurrentItem(i)
                }
            }
            2 -> {
                val activity = activity0
                val model = activity.getViewModel()
                val v = model.selectedInterests.value
                // This page is gated by the selectedInterests collection being non-empty, and its
                // event is named "Position".
                if (!v.isEmpty()) {
                    val props = HashMap<AnalyticsParam, String>()
                    props.put(AnalyticsParam.OnboardingStep, "Position")
                    AnalyticsTracker.shared.logEvent(
                        AnalyticsEvent.OnboardingStepCompleted,
                        props)

                    val a = activity
                    val next = OnboardQuestion.YEAR_OF_BIRTH
                    val num = next.ordinal
                    val i = num
                    val viewPager = (a.getViewBinding() as ActivityOnBoardingBinding).viewPager
                    viewPager.setCurrentItem(i)
                }
            }
            3 -> {
                val activity = activity0
                val model = activity.getViewModel()
                val v = model.birthYear.value
                // Only the empty string is rejected, so any other text, blank spaces included,
                // lets the tap move on.
                if (v != "") {
                    val props = HashMap<AnalyticsParam, String>()
                    props.put(AnalyticsParam.OnboardingStep, "Year of Birth")
                    AnalyticsTracker.shared.logEvent(
                        AnalyticsEvent.OnboardingStepCompleted,
                        props)

                    val a = activity
                    val next = OnboardQuestion.INTEREST
                    val num = next.ordinal
                    val i = num
                    val viewPager = (a.getViewBinding() as ActivityOnBoardingBinding).viewPager
                    viewPager.setCurrentItem(i)
                }
            }
            else -> {
                val activity = activity0
                val model = activity.getViewModel()
                // This branch runs for step 4 and for every other value, negative or larger, since
                // else catches them all.
                val v = model.selectedIds.value
                if (!v.isEmpty()) {
                    val props = HashMap<AnalyticsParam, String>()
                    props.put(AnalyticsParam.OnboardingStep, "Interests")
                    AnalyticsTracker.shared.logEvent(
                        AnalyticsEvent.OnboardingStepCompleted,
                        props)

                    val viewModel = activity.getViewModel()
                    val currentSelection = viewModel
                        .roleSelection
                        .value
                    val initialSelection = viewModel
                        .goalSelection
                        .value
                    val interestList = viewModel
                        .interestList
                    val birthYear = viewModel
                        .birthYear
                        .value
                    val itemList = viewModel.itemList
                    // The request map sends ids for role and goal, so a role with id "1" puts "1"
                    // under user_role. user_positions and user_interests take interestList and
                    // itemList as the view model holds them, and date_of_birth takes the birth
                    // year text.
                    val params = HashMap<String, Any?>()
                    params.put("user_role", currentSelection.id)
                    params.put("user_goal", initialSelection.id)
                    params.put("user_positions", interestList)
                    params.put("date_of_birth", birthYear)
                    params.put("user_interests", itemList)

                    val scope = viewModel.viewModelScope
                    // The handler is built with CoroutineExceptionHandler.Key, the key launch
                    // looks up to deliver uncaught failures of its block.
                    val exceptionHandler = OnboardRequestErrorHandler3(CoroutineExceptionHandler.Key,
                        viewModel)
                    val updateOnboardingInBackGroundCoroutineBuilder = UpdateOnboardingCoroutine(
                        viewModel, params)
                    // launch returns at once. viewModelScope is cancelled only when the view model
                    // is cleared, so the request is not tied to this click's view.
                    scope.launch(exceptionHandler,
                        block = updateOnboardingInBackGroundCoroutineBuilder)

                    val a = activity0
                    val c = OnboardQuestion.PHONE_NUMBER
                    val i = c.ordinal
                    val viewPager = (a.getViewBinding() as ActivityOnBoardingBinding).viewPager
                    // The pager moves to the phone number page without waiting for the request to
                    // finish.
                    viewPager.setCurrentItem(i)
                }
            }
        }
    }

}
