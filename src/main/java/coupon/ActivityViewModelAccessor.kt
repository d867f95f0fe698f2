/*
 * Wraps a ComponentActivity as a no-argument function that returns either its default
 * ViewModelProvider factory or its ViewModelStore, chosen by the selector fixed at construction.
 * Callers get Any and must cast it to the type their selector implies.
 */
package coupon

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelAccessor(
    private val activity: ComponentActivity,
    private val selector: Int,
) : Function0<Any> {

    // Even selectors up to 16 yield the factory, all others the store.
    override fun invoke(): Any = when (selector) {
        // Example: selector 3 is odd and falls to the store branch; selector 18 is even but above
        // 16, so it also returns the store.
        0 -> getViewModelFactory()
        2 -> getViewModelFactory()
        4 -> getViewModelFactory()
        6 -> getViewModelFactory()
        8 -> getViewModelFactory()
        10 -> getViewModelFactory()
        12 -> getViewModelFactory()
        14 -> getViewModelFactory()
        16 -> getViewModelFactory()
        else -> getViewModelStore()
    }

    fun getViewModelFactory(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory

    fun getViewModelStore(): ViewModelStore = activity.viewModelStore
}
