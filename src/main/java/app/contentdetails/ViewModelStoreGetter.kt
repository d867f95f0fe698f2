package app.contentdetails

import androidx.lifecycle.ViewModelStore
import app.lazy.LazyPair
import app.utils.AppUtils
import kotlin.jvm.internal.Lambda

/**
 * Reads the store through the owner each time it is invoked; this object keeps no store of its
 * own.
 */
class ViewModelStoreGetter(
    val ownerLazy: LazyPair,
    // Selects the producer variant; every variant reads the owner's store the same way.
    val index: Int
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    fun getViewModelStore2(): ViewModelStore {
        return AppUtils.getOwner(ownerLazy).viewModelStore
    }

    override fun invoke(): ViewModelStore {
        return getViewModelStore2()
    }
}
