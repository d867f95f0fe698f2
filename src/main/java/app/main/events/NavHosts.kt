package app.main.events

import androidx.fragment.app.FragmentManager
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
}
