package app.callbacks

import android.view.View
import app.search.SearchFragment
import com.google.android.gms.internal.measurement.i3_2
import com.dordavel.channel.plugin.android.activity.chat.view.chat.ChatInteractionView

/**
 * Focus change listener that dispatches to one of several callbacks, selected by [kind].
 *
 * @param target The object the callback acts on.
 * @param kind Which callback to run.
 */
class FocusDispatcher(
    val target: Any,
    val kind: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Any kind other than 0, 1 and 2 is handled by ChatInteractionView.
        when (kind) {

            0 -> with(target as IconToggleDelegate) { setIconShown(shouldShowIcon()) }
            1 -> with(target as Converter) {
                editTextFocused = hasFocus
                updateFocusState()
                // Losing focus clears the checked icon and the popup flag together, so they never
                // disagree.
                if (!hasFocus) {
                    setIconChecked(false)
                    wasPopupShowing = false
                }
            }
            2 -> (target as SearchFragment).run {
                // The search history list follows focus: it gets true on focus and false on blur.
                i3_2.S(binding.rvSearchHistory, hasFocus)
            }
            else -> ChatInteractionView.b(target as ChatInteractionView, v, hasFocus)
        }
    }
}
