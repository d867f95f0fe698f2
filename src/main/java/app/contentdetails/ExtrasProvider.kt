/*
 * Supplies view-model creation extras by returning the hosting activity's defaults;
 * requireActivity throws if the fragment is detached.
 */
package app.contentdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExtrasProvider(
    private val fragment: Fragment,
    private val index: Int
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }

}
