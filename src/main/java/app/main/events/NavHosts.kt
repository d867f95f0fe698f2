package app.main.events

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.meltatix.R
import kotlin.jvm.internal.Ref

/**
 * The bottom tabs' navigation hosts, under the short names MainActivity and
 * BottomNavSetupListener call.
 */
object NavHosts {
    /**
     * The host tagged [tag], or a new host of [graphId] added to the fragment container under that
     * tag and committed at once.
     */
    fun x(fragmentManager: FragmentManager, tag: String, graphId: Int): NavHostFragment {
        fragmentManager.unregisterFragmentLifecycleCallbacks(SharedContainerTag)
        fragmentManager.registerFragmentLifecycleCallbacks(SharedContainerTag, false)
        (fragmentManager.findFragmentByTag(tag) as NavHostFragment?)?.let { return it }
        val host = NavHostFragment.create(graphId)
        fragmentManager.beginTransaction().add(R.id.fragmentContainer, host, tag).commitNow()
        return host
    }

    /**
     * Whether [currentTag] is one of the root tabs (home, by position, programs).
     */
    fun A(
        homeTag: Ref.ObjectRef<String>,
        byPositionTag: Ref.ObjectRef<String>,
        programsTag: Ref.ObjectRef<String>,
        currentTag: String?,
    ): Boolean = currentTag == homeTag.element || currentTag == byPositionTag.element || currentTag == programsTag.element

    /**
     * The five hosts share one container, and a host's view marks that container with its
     * controller, which the host clears again when its view goes. A host whose view goes after
     * the mark was cleared looks for a controller above the container and fails without one, so
     * the container's parent keeps the controller of the host last shown.
     */
    private object SharedContainerTag : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            if (f !is NavHostFragment) return
            val containerParent = (v.parent as? View)?.parent as? View ?: return
            Navigation.setViewNavController(containerParent, f.navController)
        }
    }
}
