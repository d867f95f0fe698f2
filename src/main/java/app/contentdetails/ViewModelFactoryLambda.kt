/*
 * Produces a ViewModelProvider.Factory each time it is invoked, so it can be passed wherever a
 * factory producer function is expected. invoke only delegates to defaultFactory, which does the
 * choosing.
 */
package app.contentdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.utils.AppUtils

class ViewModelFactoryLambda(
    val fragment: Fragment,
    val ownerProvider: Lazy<ViewModelStoreOwner>,
    val caseIndex: Int
) : Function0<ViewModelProvider.Factory> {

    // Prefers the owner's default factory and falls back to the fragment's.
    fun defaultFactory(): ViewModelProvider.Factory {
        // The owner is resolved through AppUtils on every call rather than once at construction.
        val owner = AppUtils.unwrapViewModel(ownerProvider)

        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }

    override fun invoke(): ViewModelProvider.Factory {
        return defaultFactory()
    }

}
