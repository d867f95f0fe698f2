/*
 * Runs on each destination change of a NavController it is registered with. It asks the activity
 * for the fragment hosting that controller's graph, logs it, and passes a ReloadableFragment
 * through the reload and clean steps. The change's arguments are ignored.
 */
package app.main.events

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.meltatix.features.main.MainActivity
import android.os.Bundle
import timber.log.Timber as Logger

class TabSelectedListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) =
        onTabSelected(controller, destination)

    fun onTabSelected(controller: NavController, destination: NavDestination) {
        val navHost =
            activity.findNavFragment(controller.graph.id)
        Logger.d("onTabSelected: $navHost")
        // A null result or any other fragment type skips both steps.
        if (navHost is ReloadableFragment)
            // reload() runs only while the tab's views are not set up; clean() always follows.
            if (!navHost.isViewInitialized()) navHost.reload()
        if (navHost is ReloadableFragment)
            navHost.clean()
    }
}
