/*
 * Starts loading content details in the fragment's view lifecycle scope, so the load is cancelled
 * when the view is destroyed.
 */
package app.contentdetails

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal fun ContentDetailsFragment.loadContent() {
    val viewModel = getContentDetailsViewModel()
    val viewLifecycleOwner = viewLifecycleOwner
    viewModel.contentCode = viewModel.contentCode
    val contentCode = viewModel.contentCode
    // The handler in the launch context receives uncaught failures of the load, together with the
    // view model.
    viewLifecycleOwner.lifecycleScope.launch(ViewModelErrorHandler(CoroutineExceptionHandler.Key, viewModel)) {
        loadContentDetails(viewModel,
            contentCode,
            viewLifecycleOwner
        )
    }
}
