/*
 * Builds one of several values on demand from an id and a receiver: each call casts the receiver
 * to the type its id expects, so a mismatched pair throws ClassCastException. Ids other than 0 to
 * 3 return the receiver itself.
 */
package app.onboard2

import android.content.Context
import com.meltatix.features.onboard.OnBoardingViewModel
import onboard.interests.InterestsAdapter
import onboard.interests.OnboardInterestsFragment

class OnboardLazyInitializer(
    private val id: Int,
    private val receiver: Any,
) : () -> Any? {
    override fun invoke(): Any? =
        when (id) {
            // PositionFragment calls this on every read of roleCheckboxes, so the list is rebuilt
            // from the current binding each time. listOfNotNull drops any box that is null.
            0 -> listOfNotNull(
                (receiver as PositionFragment).binding.chkPG,
                receiver.binding.chkCF,
                receiver.binding.chkRW,
                receiver.binding.chkLB,
                receiver.binding.chkSS,
                receiver.binding.chkAM,
                receiver.binding.chkDM,
                receiver.binding.chkCB,
                receiver.binding.chkCM,
                receiver.binding.chkLF,
                receiver.binding.chkRF
            )

            1 -> InterestsAdapter(
                (receiver as OnboardInterestsFragment).viewModel as OnBoardingViewModel
            )

            2 -> (receiver as Context).getSharedPreferences(
                "UserDefaults",
                Context.MODE_PRIVATE
            )

            3 -> (receiver as Iterable<*>).iterator()
            else -> receiver
        }

}
