package app.content

import androidx.recyclerview.widget.RecyclerView

/**
 * Adds [decoration] to this list: the holders of this package set their nested lists' spacing
 * with it.
 */
internal fun RecyclerView.g(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)
