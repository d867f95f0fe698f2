/*
 * Provides one ViewPager2 page-change callback whose reaction depends on kind, with target cast to
 * the type that kind expects. Kind 1 fans every event out to a list of callbacks, and kind 0 asks
 * a FragmentMaxLifecycleEnforcer to update fragment lifecycles on selection and scroll-state
 * changes. On selection, kinds 2 and 3 pause the playing item and start the one at the new page on
 * a TabHackFragment or HacksBeginningActivity. Any other kind reconfigures the onboarding screen's
 * bottom layout and next button for the selected page. A target of the wrong type fails with
 * ClassCastException at the cast.
 */
package androidx.viewpager2.adapter

import androidx.viewpager2.widget.ViewPager2
import app.onboard.OnBoardingStepClickListener
import app.onboard2.OnboardGoalFragment
import app.onboard2.PhoneNumberFragment
import app.onboard2.PositionFragment
import app.onboard2.RoleFragment
import app.onboard2.TeamFragment
import app.onboard2.UsernameFragment
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.features.main.hack.TabHackFragment
import com.meltatix.features.main.hack.beginning.HacksBeginningActivity
import com.meltatix.features.onboard.OnBoardingActivity
import java.util.ConcurrentModificationException
import onboard.interests.OnboardInterestsFragment

// kind selects the behaviour; target is the object that behaviour acts on
class c_2 constructor(
  val target: Any,
  val kind: Int,
) : ViewPager2.OnPageChangeCallback() {

  /**
   * Builds a kind-1 fan-out callback over an empty list of initial capacity 3; callbacks are
   * dispatched in the order they sit in that list.
   */
  constructor() : this(ArrayList<ViewPager2.OnPageChangeCallback>(3), 1)

  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    when (kind) {
      1 -> {
        try {
          // The live list is iterated, so adding or removing a callback from inside a dispatched
          // callback can make the iterator throw ConcurrentModificationException.
          for (listener in target as MutableList<ViewPager2.OnPageChangeCallback>) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels)
          }
        } catch (exception: ConcurrentModificationException) {
          // The cause is kept, so the original iterator failure stays visible in the stack trace.
          throw IllegalStateException(
            "Adding and removing callbacks during dispatch to callbacks is not supported",
            exception
          )
        }
      }
      else -> {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
      }
    }
  }

  override fun onPageSelected(position: Int) {
    when (kind) {
      1 -> {
        try {
          for (listener in target as MutableList<ViewPager2.OnPageChangeCallback>) {
            listener.onPageSelected(position)
          }
        } catch (exception: ConcurrentModificationException) {
          throw IllegalStateException(
            "Adding and removing callbacks during dispatch to callbacks is not supported",
            exception
          )
        }
      }
      2 -> {
        target as TabHackFragment
        val lazyAdapter by target::tabAdapter
        val hackItems = target.hackItems
        // Position of the first item whose player reports active, in the map's value order; -1
        // when nothing is playing, so the pause step is skipped.
        val index = hackItems.values.indexOfFirst { it.exoPlayer.isActive() }
        if (index != -1) {
          hackItems[index]?.exoPlayer?.apply {
            // The outgoing player is paused, given the adapter as listener and hidden before the
            // new one starts.
            pause()
            setListener(lazyAdapter.value)
            setVisible(false)
          }
        }
        // Picks the item bound to the selected page; for example, moving from page 2 to page 3
        // pauses and hides the active item and shows and starts the item whose position is 3, and
        // nothing starts if no item has position 3.
        val newIndex = hackItems.values.indexOfFirst {
          it.position == position
        }
        if (newIndex != -1) {
          hackItems[newIndex]?.exoPlayer?.apply view@{
            attachListener(lazyAdapter.value)
            setVisible(true)
            seek(5, 0L)
            play()
          }
        }
      }
      3 -> {
        target as HacksBeginningActivity
        val listener by target::hackListener
        val hackItems = target.hackItems
        // Same sequence as kind 2, but the player listener comes from the activity's hackListener
        // instead of a tab adapter.
        val index = hackItems.values.indexOfFirst { it.exoPlayer.isActive() }
        if (index != -1) {
          hackItems[index]?.exoPlayer?.apply {
            pause()
            setListener(listener.value)
            setVisible(false)
          }
        }
        val newIndex = hackItems.values.indexOfFirst {
          it.position == position
        }
        if (newIndex != -1) {
          hackItems[newIndex]?.exoPlayer?.apply view@{
            attachListener(listener.value)
            setVisible(true)
            seek(5, 0L)
            play()
          }
        }
      }
      // Non-forced lifecycle update, run on every selection and again on every scroll-state
      // change.
      0 -> {
        (target as FragmentStateAdapter.FragmentMaxLifecycleEnforcer).updateFragmentMaxLifecycle(false)
      }
      else -> {
        target as OnBoardingActivity
        val adapter by target::adapter
        val fragments = adapter.fragments
        // Position must lie within the adapter's fragments list, or the lookup throws.
        val fragment = fragments[position]
        // Fragment types not matched below leave the bottom layout and next button as they were.
        when (fragment) {
          is RoleFragment -> {
            target.binding.apply {
              i3_2.R(bottomLayout)
              // Each step page passes its own index to OnBoardingStepClickListener: role 0, goal
              // 1, position 2, team 3, interests 4.
              i3_2.L(nextButton, OnBoardingStepClickListener(target, 0))
            }
          }
          is OnboardGoalFragment -> {
            target.binding.apply {
              i3_2.R(bottomLayout)
              i3_2.L(nextButton, OnBoardingStepClickListener(target, 1))
            }
          }
          is PositionFragment -> {
            target.binding.apply {
              i3_2.R(bottomLayout)
              i3_2.L(nextButton, OnBoardingStepClickListener(target, 2))
            }
          }
          is TeamFragment -> {
            target.binding.apply {
              i3_2.R(bottomLayout)
              i3_2.L(nextButton, OnBoardingStepClickListener(target, 3))
            }
          }
          is OnboardInterestsFragment -> {
            target.binding.apply {
              i3_2.R(bottomLayout)
              i3_2.L(nextButton, OnBoardingStepClickListener(target, 4))
            }
          }
          is PhoneNumberFragment, is UsernameFragment -> {
            target.binding.apply {
              // On the phone-number and username pages the next button loses its click listener,
              // so tapping it does nothing there.
              i3_2.t(bottomLayout)
              nextButton.setOnClickListener(null)
            }
          }
        }
      }
    }
  }

  /**
   * Kind 1 forwards, kind 0 updates lifecycles, and every other kind falls back to the base
   * callback.
   */
  override fun onPageScrollStateChanged(state: Int) {
    when (kind) {
      1 -> {
        try {
          for (listener in target as MutableList<ViewPager2.OnPageChangeCallback>) {
            listener.onPageScrollStateChanged(state)
          }
        } catch (exception: ConcurrentModificationException) {
          throw IllegalStateException(
            "Adding and removing callbacks during dispatch to callbacks is not supported",
            exception
          )
        }
      }
      0 -> {
        (target as FragmentStateAdapter.FragmentMaxLifecycleEnforcer).updateFragmentMaxLifecycle(false)
      }
      else -> {
        super.onPageScrollStateChanged(state)
      }
    }
  }
}
