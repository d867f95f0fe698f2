package app.search

import ui.Navigator

/**
 * Shows each message the search view model emits (a failed feeds load) as a toast.
 */
class SearchEventCollector(private val fragment: SearchFragment) {
    suspend fun collect(message: String) {
        val context = fragment.context ?: return
        Navigator.showMessage(context, message)
    }
}
