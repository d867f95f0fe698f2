/*
 * Deactivates the hack tab's pages while any child fragment is on its back stack, and reactivates
 * the current page once that stack is empty.
 */
package app.hack

import androidx.fragment.app.FragmentManager
import com.meltatix.features.main.hack.TabHackFragment
import timber.log.Timber

class HackBackStackListener(private val fragment: TabHackFragment) :
    FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        Timber.d("--- backStackEntryCount: ${fragment.childFragmentManager.backStackEntryCount}")
        if (fragment.childFragmentManager.backStackEntryCount > 0) fragment.deactivateAll()
        else fragment.activateCurrentPage(true)
    }
}
