package home

import androidx.fragment.app.Fragment
import owners.ActivityOwners

// 0: the activity's view model store, 1: the activity's default factory, otherwise the fragment itself
class FragmentViewModelProvider(private val fragment: Fragment, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> ActivityOwners.viewModelStore(fragment, "requireActivity().viewModelStore")
        1 -> ActivityOwners.viewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
        else -> fragment
    }
}
