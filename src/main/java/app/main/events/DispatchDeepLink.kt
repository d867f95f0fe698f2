package app.main.events

import android.net.Uri
import com.meltatix.features.main.MainViewModel
import kotlinx.coroutines.delay

class DispatchDeepLink(private val viewModel: MainViewModel, private val uri: Uri) {
	suspend operator fun invoke() {
		// Short delay before the deep link is handled
		delay(100)

		// Parses the given URI directly; saved state is neither read nor cleared.
		val deepLinkDestination = viewModel.deepLinkRouter.parseDeepLink(uri)
		viewModel.navigationEvents.emit(deepLinkDestination)
	}

}
