package app.main.events

import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.meltatix.features.main.MainActivity

/**
 * The bottom-bar hooks run for each selected tab controller (kind 12): the tab's destination
 * changes, and each later selection of the tab, go to [TabSelectedListener], and reselecting the tab asks its root fragment
 * to go back to the top ([ReloadableFragment.onTabReselected]). [target] is the bottom bar and
 * [payload] the main activity.
 */
class TabSelectHook(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
) : (Any?) -> Any? {
    /** One listener per controller, so selecting a tab again does not add a second one. */
    private val listeners = HashMap<NavController, TabSelectedListener>()

    override fun invoke(p1: Any?): Any? {
        if (kind == 12) {
            val navController = p1 as NavController
            val activity = payload as MainActivity
            val known = listeners[navController]
            if (known == null) {
                val listener = TabSelectedListener(activity)
                listeners[navController] = listener
                // Called at once with the destination already shown, if there is one.
                navController.addOnDestinationChangedListener(listener)
            } else {
                // A tab selected again has had its views rebuilt: its hook runs again.
                navController.currentDestination?.let { known.onTabSelected(navController, it) }
            }
            (target as BottomNavigationView).setOnItemReselectedListener {
                (runCatching { activity.findNavFragment(navController.graph.id) }.getOrNull() as? ReloadableFragment)
                    ?.onTabReselected()
            }
        }
        return Unit
    }
}
