/*
 * Back stack callback: it marks the shared flag handled, then has the controller add the stored
 * destination and args with that entry and an empty restored list.
 */
package app.navigation

import android.os.Bundle
import kotlin.jvm.internal.Ref

class RestoreStateLambda(
    @JvmField val handled: Ref.BooleanRef,
    @JvmField val controller: NavController,
    @JvmField val destination: NavDestination,
    @JvmField val args: Bundle?
) : (NavBackStackEntry) -> Unit {
    override fun invoke(entry: NavBackStackEntry) {
        handled.element = true
        val restoredEntries = emptyList<Any?>()
        controller.addEntryToBackStack(destination, args, entry, restoredEntries)
    }
}
