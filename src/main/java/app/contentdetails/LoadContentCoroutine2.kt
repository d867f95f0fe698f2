/*
 * Starts loading details for one content code, bound to the fragment's view lifecycle. The code is
 * stored on the view model first. Failures in the launched coroutine go to a ViewModelErrorHandler
 * built around that same view model. Because the work runs in the view lifecycle scope, it is
 * cancelled when the view is destroyed.
 */
package app.contentdetails

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class LoadContentCoroutine2(
    private val fragment: ContentDetailsFragment,
    private val contentCode: String
) {
    
    operator fun invoke() {
        // Reading viewLifecycleOwner throws if the fragment has no view, so this must run between
        // view creation and destruction.
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        val contentDetailsViewModel = fragment.getContentDetailsViewModel()
        contentDetailsViewModel.contentCode = contentCode

        val exceptionHandler =
            ViewModelErrorHandler(
                CoroutineExceptionHandler,
                contentDetailsViewModel
            )

        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch(exceptionHandler) {   
            LoadContentDetailsCoroutine(
                contentDetailsViewModel,
                contentCode,
                viewLifecycleOwner
            )()
        }
    }
}
