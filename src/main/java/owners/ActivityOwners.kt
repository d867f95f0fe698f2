package owners

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

/**
 * The activity-scoped owners an `activityViewModels()` delegate reads from a fragment; [expression]
 * names the expression for the message when the fragment has no activity.
 */
object ActivityOwners {
    fun viewModelStore(fragment: Fragment, expression: String): ViewModelStore =
        checkNotNull(fragment.activity) { "$expression: $fragment is not attached to an activity" }.viewModelStore

    fun viewModelFactory(fragment: Fragment, expression: String): ViewModelProvider.Factory =
        checkNotNull(fragment.activity) { "$expression: $fragment is not attached to an activity" }.defaultViewModelProviderFactory
}
