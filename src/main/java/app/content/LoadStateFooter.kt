package app.content

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter

/**
 * This adapter's rows followed by [footer], which follows the append load state: a spinner row
 * while the next page loads or after it failed.
 */
fun PagingDataAdapter<*, *>.withLoadStateFooter(footer: LoadStateFooterAdapter): ConcatAdapter {
    addLoadStateListener { states ->
        if (footer.loadState != states.append) {
            footer.loadState = states.append
            footer.notifyDataSetChanged()
        }
    }
    return ConcatAdapter(this, footer)
}
