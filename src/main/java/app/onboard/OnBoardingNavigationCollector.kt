/*
 * Reacts to onboarding step values from a flow by moving the pager or leaving onboarding. ROLE and
 * GOAL both select the page at OnboardQuestion.USERNAME's ordinal, POSITION and INTEREST open
 * MainActivity, and any other value does nothing. INTEREST is what UpdateUserNameAction emits
 * after a successful update.
 */
package app.onboard

import com.meltatix.features.main.MainActivity
import com.meltatix.features.onboard.OnBoardingActivity

import kotlinx.coroutines.flow.FlowCollector

class OnBoardingNavigationCollector(private val activity: OnBoardingActivity) : FlowCollector<OnboardStepKind> {
    override suspend fun emit(state: OnboardStepKind) {
        if (state == OnboardStepKind.ROLE) {
            val a = activity
            val c = OnboardQuestion.USERNAME
            val i = c.ordinal
            val viewPager = OnBoardingActivity.bindingOf(a).viewPager
            // The page is picked by enum ordinal, so it depends on the pager's pages being in
            // OnboardQuestion order.
            viewPager.setCurrentItem(i)
        } else {
            if (state == OnboardStepKind.POSITION) {
                val fragment = activity
                val intent = MainActivity.newIntent(fragment)
                fragment.startActivity(intent)
                // Finishing after startActivity takes onboarding off the back stack, so pressing
                // back does not return to it.
                fragment.finish()
            } else {
                if (state == OnboardStepKind.INTEREST) {
                    val fragment = activity
                    val intent = MainActivity.newIntent(fragment)
                    fragment.startActivity(intent)
                    fragment.finish()
                } else {
                    if (state == OnboardStepKind.GOAL) {
                        val a = activity
                        val c = OnboardQuestion.USERNAME
                        val i = c.ordinal
                        val viewPager = OnBoardingActivity.bindingOf(a).viewPager
                        viewPager.setCurrentItem(i)
                    }
                }
            }
        }
    }
}
