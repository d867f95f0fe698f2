/*
 * Submits the search field's non-blank text when Enter is pressed down. Every path returns false,
 * so the key event is never consumed and other handlers still see it.
 */
package app.search

import android.view.KeyEvent
import android.view.View

class SearchKeyListener(val fragment: SearchFragment) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_ENTER -> {
                    fragment.submitSearch(
                        fragment.binding.searchInput.text.toString().takeIf(String::isNotBlank) ?: return false
                    )
                }
            }
        }
        return false
    }
}
