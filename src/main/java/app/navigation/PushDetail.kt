package app.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

/**
 * Shows [detail] on top of this screen, in the same tab: a destination for its class is added to
 * the tab's navigation graph and navigated to with [detail]'s arguments, so back (and the detail
 * screen's own up button) returns here. Outside a navigation host the detail screen is added over
 * this one on the fragment back stack.
 */
fun Fragment.pushDetail(detail: Fragment) {
    val navController = runCatching { findNavController() }.getOrNull()
    if (navController == null) {
        parentFragmentManager.beginTransaction()
            .add(id, detail)
            .addToBackStack(null)
            .commit()
        return
    }
    val destinationId = detail.javaClass.name.hashCode()
    // A destination added before for the class is kept: replacing it would leave the screens of
    // that class already on the back stack outside the graph (the next navigate then fails).
    if (navController.graph.findNode(destinationId) == null) {
        val navigator = navController.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        val destination = navigator.createDestination().apply {
            id = destinationId
            setClassName(detail.javaClass.name)
        }
        navController.graph.addDestination(destination)
    }
    navController.navigate(destinationId, detail.arguments)
}
