package app.main.events

import androidx.core.net.toUri
import com.meltatix.features.main.MainViewModel
import deeplink.NoDeepLink
import kotlinx.coroutines.delay

/**
 * Resolves a deep link stored in the saved state, if one is pending, and emits its destination
 * on the navigation channel. Without a pending deep link the no-op destination is emitted.
 */
class ResolveDeepLink(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        // Short delay before the pending deep link is handled
        delay(100)

        val deepLinkDestination = with(viewModel) {
            // Only an explicit true counts; a missing flag is treated as no deep link.
            val isDeepLink = savedStateHandle.get<Boolean>("is_deep_link_flag")
            if (isDeepLink == true) {
                val uriString = savedStateHandle.get<String>("deep_link_uri")
                // A missing URI string still clears both keys and yields NoDeepLink.
                val uri = uriString?.toUri()

                // Clear the flag to prevent re-processing
                savedStateHandle.remove<Boolean>("is_deep_link_flag")
                // Both keys are cleared before parsing, so a later call resolves NoDeepLink.
                savedStateHandle.remove<String>("deep_link_uri")

                if (uri != null) {
                    deepLinkRouter.parseDeepLink(uri)
                } else {
                    NoDeepLink
                }
            } else {
                NoDeepLink // Use NoOp decision since this is not a deep link
            }
        }
        // Emits on every call, even when there is nothing to open.
        viewModel.navigationEvents.emit(deepLinkDestination)
    }
}
