/*
 * A zero-argument function producing CreationExtras: each invoke resolves the owner from ownerLazy
 * and returns its default view-model creation extras.
 */
package app.contentdetails

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.CreationExtras.Empty as EmptyCreationExtras
import app.lazy.LazyPair
import app.utils.AppUtils
import kotlin.jvm.internal.Lambda

class CreationExtrasGetter(
    val ownerLazy: LazyPair,
    // Selects the producer variant; every variant resolves the extras the same way.
    val index: Int
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    fun getCreationExtras(): CreationExtras {
        // Owners that don't implement HasDefaultViewModelProviderFactory become null here and get
        // the empty extras instead.
        val n2 = AppUtils.getOwner(ownerLazy) as? HasDefaultViewModelProviderFactory
        return n2?.defaultViewModelCreationExtras ?: EmptyCreationExtras
    }

    override fun invoke(): CreationExtras {
        return getCreationExtras()
    }
}
