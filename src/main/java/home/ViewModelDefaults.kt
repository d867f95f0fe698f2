/*
 * Returns a value chosen by mode: content adapters for modes 0 and 1, creation extras for 2 and 3,
 * and otherwise a view-model provider factory. That factory comes from the owner in secondary if
 * it has a default, and otherwise from the Fragment in primary. The types of primary and secondary
 * depend on mode and are cast unchecked.
 */
package home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.home.ui.ContentAdapter
import app.home.ui.ContentAdapter2
import app.utils.AppUtils
import com.meltatix.model.getActivityViewModelExtras
import home.RecommendationsViewHolder as AnalyticsTracker

class ViewModelDefaults(
    private val mode: Int,
    private val primary: Any?,
    private val secondary: Any?
) :
    () -> Any {

    override fun invoke() = when (mode) {

        // Both adapter modes take the click listener from primary and userPreference from
        // secondary.
        0 -> ContentAdapter2((primary as HomeAdapter).clickListener, (secondary as AnalyticsTracker).userPreference)
        1 -> ContentAdapter((primary as HomeAdapter).clickListener, (secondary as AnalyticsTracker).userPreference)
        2 -> resolveCreationExtras()
        3 -> resolveCreationExtras()
        else -> {
            (AppUtils.unwrapViewModel(secondary as Lazy<ViewModelStoreOwner>) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (primary as Fragment).defaultViewModelProviderFactory
        }
    }

    /**
     * A non-null result from the primary lambda always wins. Otherwise mode 2 gets activity extras
     * from the Fragment in secondary. Mode 3 uses the owner's default extras, or
     * CreationExtras.Empty when the owner has no default factory.
     */
    private fun resolveCreationExtras(): CreationExtras {
        return when (mode) {
            2 -> {
                (primary as (() -> CreationExtras?)?)?.invoke() ?: (secondary as Fragment).getActivityViewModelExtras(
                    "requireActivity().defaultViewModelCreationExtras"
                )
            }
            else -> {
                (primary as (() -> CreationExtras?)?)?.invoke() ?:
                (AppUtils.unwrapViewModel(secondary as Lazy<ViewModelStoreOwner>) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        }
    }
}
