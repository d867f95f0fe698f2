/*
 * Builds a ContentAdapter from the home adapter's click listener and the details view holder's
 * user preference, and offers it both as createAdapter and as a function value; every kind value
 * takes the same path.
 */
package home

import app.course.DetailsViewHolder
import app.home.ui.ContentAdapter

class AdapterProvider(
    private val holder: HomeAdapter,
    private val viewHolder: DetailsViewHolder,
    private val kind: Int
) : () -> ContentAdapter {

    fun createAdapter(): ContentAdapter = when (kind) {
        0 -> ContentAdapter(holder.clickListener, viewHolder.userPreference)
        else -> ContentAdapter(holder.clickListener, viewHolder.userPreference)
    }

    override fun invoke(): ContentAdapter = when (kind) {
        0 -> createAdapter()
        else -> createAdapter()
    }
}
