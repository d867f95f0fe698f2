/*
 * Keeps the bottom navigation bar in step with the fragment back stack and makes sure the selected
 * tab's NavController has a destination. NavSetupArgs adds a "backStack" entry when it shows a
 * non-root tab. Once back pops that entry, this listener re-selects the current root tab's menu
 * item.
 */
package app.main.events

import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

class BottomNavSetupListener(
    private val currentSelectedFragmentTag: Ref.ObjectRef<String>,
    private val fragmentManager: FragmentManager,
    private val graphIdToTagMap: SparseArray<String>,
    private val currentRootFragmentTag: Ref.ObjectRef<String>,
    private val navView: BottomNavigationView,
    private val selectedNavController: MutableLiveData<NavController>,
    private val homeFragmentTag: Ref.ObjectRef<String>,
    private val byPositionFragmentTag: Ref.ObjectRef<String>,
    private val programsFragmentTag: Ref.ObjectRef<String>
) : FragmentManager.OnBackStackChangedListener {
    /**
     * Bottom selection sync is skipped whenever NavHosts.A returns true for these tags.
     */
    override fun onBackStackChanged() {
        if (!NavHosts.A(
                homeFragmentTag,
                byPositionFragmentTag,
                programsFragmentTag,
                currentSelectedFragmentTag.element,
            )
        ) {
            val backStackEntryCount: Int = fragmentManager.backStackEntryCount
            var shouldPop = true
            // An entry named "backStack" means a non-root tab still sits over the root tab, so the
            // selection is left alone. An empty back stack counts as no such entry.
            for (i in 0 until backStackEntryCount) {
                if (fragmentManager.getBackStackEntryAt(i).name == "backStack") {
                    shouldPop = false
                    break
                }
            }
            if (shouldPop) {
                // The map's keys are menu item ids and its values are tags. The first variable
                // holds the index of the root tag and the second the item id at that index.
                // indexOfValue compares by reference, not equals.
                val newlySelectedItemTag = graphIdToTagMap.indexOfValue(currentRootFragmentTag.element)
                val newlySelectedItemPos: Int = graphIdToTagMap.keyAt(newlySelectedItemTag)
                navView.setSelectedItemId(newlySelectedItemPos)
            }
        }
        val nav: NavController? = selectedNavController.value
        if (nav != null) {
            if (nav.currentDestination == null) { // backstack is empty
                // Navigating to the graph's own id opens its start destination, so a tab whose
                // stack is empty shows its first screen again.
                nav.navigate(nav.graph.id)
            }
        }
    }
}
