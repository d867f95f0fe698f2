/*
 * Filters a caller's event list in place, dropping events whose key is in the ignored-key set, but
 * only while enabled is true.
 */
package analytics2

import tasks2.TaskEvent
import java.util.ArrayList

internal object EventFilter {

    var enabled: Boolean = false
    private val ignoredKeys = hashSetOf<Any?>()
    private val pendingEvents = arrayListOf<TaskEvent>()

    /**
     * Removes ignored events.
     */
    @JvmStatic
    fun removeIgnoredEvents(events: ArrayList<TaskEvent>) {
        if (!enabled) return
        val iterator = events.iterator()
        while(iterator.hasNext()) {
            val event = iterator.next()
            if (event.key in ignoredKeys) {
                // Removing through the iterator lets the list shrink during the loop without a
                // ConcurrentModificationException.
                iterator.remove()
            }
        }
    }
}
