/*
 * Builds the onboarding pager's page list once, at construction, from the user as returned by
 * NotificationRouter, and serves it to ViewPager2 through the activity's fragment manager and
 * lifecycle. The init block picks the first missing field and fills fragments. getItemCount and
 * createFragment only read that list, and createFragment returns the stored instance for each
 * position.
 */
package app.onboard

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.meltatix.features.onboard.OnBoardingActivity
import com.meltatix.model.User
import com.meltatix.model.UserRole

import app.notify.NotificationRouter
import app.onboard2.OnboardGoalFragment
import app.onboard2.PhoneNumberFragment
import app.onboard2.PositionFragment
import app.onboard2.RoleFragment
import app.onboard2.UsernameFragment
import onboarding.OnboardFragment as YearOfBirthFragment
import onboard.interests.OnboardInterestsFragment

class OnBoardingPagerAdapter(fragmentActivity: OnBoardingActivity, user: User) :
    FragmentStateAdapter(
        fragmentActivity.getSupportFragmentManager(),
        fragmentActivity.lifecycle
    ) {
    /** The pages for the user the onboarding screen was opened with. */
    constructor(fragmentActivity: OnBoardingActivity) : this(fragmentActivity, fragmentActivity.getViewModel().user)

    /**
     * This declaration must stay above init because initializers run in text order. Placed below
     * it, it would reset the chosen pages to an empty list.
     */
    var  fragments: List<Fragment> = emptyList()

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(postion: Int): Fragment {
        return fragments.get(postion)
    }

    init {
        val router = NotificationRouter(user)
        val routedUser = router.user
        val userRole: UserRole? = routedUser.userRole
        routedUser.username

        // The first missing piece of the profile decides which pages are shown.
        val requiredField = if (userRole == null) {
            OnboardField.ROLE
        } else if (router.needsPhoneNumber()) {
            OnboardField.PHONE_NUMBER
        } else if (router.isUsernameMissing()) {
            OnboardField.USERNAME
        } else {
            null
        }

        // With a role set, a phone number needed and no username, the list is
        // [PhoneNumberFragment, UsernameFragment], so getItemCount returns 2. With no role, the
        // list has six or seven pages.
        when (requiredField) {
            OnboardField.ROLE -> {
                fragments = mutableListOf<Fragment>(
                    RoleFragment(),
                    OnboardGoalFragment(), PositionFragment(),
                    YearOfBirthFragment(), OnboardInterestsFragment()
                )
                // needsPhoneNumber is checked here because a missing role skipped the earlier
                // phone check.
                if (router.needsPhoneNumber()) {
                    fragments = fragments + PhoneNumberFragment()
                }
                fragments = fragments + UsernameFragment()
            }
            OnboardField.PHONE_NUMBER -> {
                fragments = mutableListOf<Fragment>(PhoneNumberFragment())
                if (router.isUsernameMissing()) {
                    fragments = fragments + UsernameFragment()
                }
            }
            OnboardField.USERNAME -> {
                fragments = listOf<Fragment>(UsernameFragment())
            }
            else -> {}
        }
    }
}
