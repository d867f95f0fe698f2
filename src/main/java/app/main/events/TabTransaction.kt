package app.main.events

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * One fragment transaction of the bottom-bar setup, under the short step names MainActivity uses:
 * [n] attaches, [m] makes the fragment the primary navigation fragment, [i] detaches and [f]
 * commits at once.
 */
class TabTransaction(fragmentManager: FragmentManager) {
    private val transaction: FragmentTransaction = fragmentManager.beginTransaction()

    fun n(fragment: Fragment) {
        transaction.attach(fragment)
    }

    fun m(fragment: Fragment) {
        transaction.setPrimaryNavigationFragment(fragment)
    }

    fun i(fragment: Fragment) {
        transaction.detach(fragment)
    }

    fun f() {
        transaction.commitNow()
    }
}
