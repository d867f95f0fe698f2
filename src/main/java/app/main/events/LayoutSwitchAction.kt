/*
 * Moves the activity's current fragment between the sliding panel's drag view and the details
 * container, and does nothing when there is none. Each move removes the fragment, runs pending
 * transactions at once, then adds the same instance to the new container, so the removal finishes
 * before the add is committed.
 */
package app.main.events

import androidx.fragment.app.commit
import app.contentdetails.ContentDetailsFragment
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.R
import com.meltatix.features.main.MainActivity
import com.sothree.slidinguppanel.SlidingUpPanelLayout

internal class LayoutSwitchAction(private val activity: MainActivity, private val kind: Int) : () -> Unit {

    override fun invoke() {
        switchLayout()
    }


    private fun switchLayout() {
        // Kind 0 moves any current fragment into the drag view and expands the panel; every other
        // kind moves it into the details container.
        when (kind) {
            0 -> {
                activity.currentFragment?.let {
                    i3_2.R(activity.binding.portraitLayout)
                    i3_2.t(activity.binding.detailsContainer)

                    activity.supportFragmentManager.commit {
                        remove(it)
                    }
                    activity.supportFragmentManager.executePendingTransactions()
                    activity.supportFragmentManager.commit {
                        add(
                            R.id.dragView,
                            it,
                        )
                    }
                    activity.binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED)
                }
            }
            else -> {
                activity.currentFragment?.let {
                    // Only a ContentDetailsFragment is moved into the details container; any other
                    // fragment stays where it is.
                    if (it !is ContentDetailsFragment) return@let

                    i3_2.t(activity.binding.portraitLayout)
                    i3_2.R(activity.binding.detailsContainer)

                    activity.supportFragmentManager.commit {
                        remove(it)
                    }
                    activity.supportFragmentManager.executePendingTransactions()
                    activity.supportFragmentManager.commit {
                        add(
                            R.id.detailsContainer,
                            it,
                        )
                    }
                }
            }
        }
    }
}
