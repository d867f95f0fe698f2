package app.main.events

import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationBarView
import kotlin.jvm.internal.Ref

/**
 * Groups shared navigation state; the ObjectRef holders are shared, so a write through one is seen
 * by all.
 */
class NavSetupArgs(
    val fragmentManager: FragmentManager,
    val graphIdToTagMap: SparseArray<String>,
    val currentSelectedFragmentTag: Ref.ObjectRef<String>,
    val currentRootFragmentTag: Ref.ObjectRef<String>,
    val selectedNavController: MutableLiveData<NavController>,
    val homeFragmentTag: Ref.ObjectRef<String>,
    val byPositionFragmentTag: Ref.ObjectRef<String>,
    val programsFragmentTag: Ref.ObjectRef<String>
) : NavigationBarView.OnItemSelectedListener {

    /**
     * Switches tabs unless the state is already saved or the tab is the current one. The
     * activity's back stack is emptied first: the "backStack" entry (a non-root tab shown over a
     * root tab) and any detail screen opened over a tab; the chosen host is
     * then attached as primary navigation fragment and every other host detached. A root tab
     * becomes the current root tab; a non-root tab is recorded as a new "backStack" entry, so back
     * returns to the root tab (BottomNavSetupListener).
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (fragmentManager.isStateSaved) return false
        val newlySelectedItemTag = graphIdToTagMap.get(item.itemId) ?: return false
        if (newlySelectedItemTag == currentSelectedFragmentTag.element) return false
        val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
        val isRoot = newlySelectedItemTag == homeFragmentTag.element ||
            newlySelectedItemTag == byPositionFragmentTag.element ||
            newlySelectedItemTag == programsFragmentTag.element
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        val transaction = fragmentManager.beginTransaction()
            .attach(selectedFragment)
            .setPrimaryNavigationFragment(selectedFragment)
        for (index in 0 until graphIdToTagMap.size()) {
            val tag = graphIdToTagMap.valueAt(index)
            if (tag != newlySelectedItemTag) {
                fragmentManager.findFragmentByTag(tag)?.let { transaction.detach(it) }
            }
        }
        if (isRoot) {
            currentRootFragmentTag.element = newlySelectedItemTag
        } else {
            transaction.addToBackStack("backStack")
        }
        transaction.setReorderingAllowed(true).commit()
        currentSelectedFragmentTag.element = newlySelectedItemTag
        // The tab's views exist before its controller is announced. A switch made while the
        // fragment manager is busy (back popping a "backStack" entry re-selects the root tab) runs
        // once that work is done.
        val announce = Runnable { selectedNavController.value = selectedFragment.navController }
        if (runCatching { fragmentManager.executePendingTransactions() }.isSuccess) {
            announce.run()
        } else {
            Handler(Looper.getMainLooper()).post(announce)
        }
        return true
    }
}
