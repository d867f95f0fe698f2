/*
 * Back stack callback: it sets both shared flags, so the caller sees the stack changed and popped,
 * then pops the entry through the controller with the save flag and deque.
 */
package app.navigation

import kotlin.jvm.internal.Ref

class EntryDispatchLambda(
    @JvmField val changed: Ref.BooleanRef,
    @JvmField val popped: Ref.BooleanRef,
    @JvmField val controller: NavController,
    @JvmField val saveState: Boolean,
    @JvmField val savedEntries: ArrayDeque<*>
) : (NavBackStackEntry) -> Unit {
    override fun invoke(entry: NavBackStackEntry) {
        changed.element = true
        popped.element = true
        controller.popEntryFromBackStack(entry, saveState, savedEntries)
    }
}
