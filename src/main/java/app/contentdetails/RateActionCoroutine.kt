/*
 * Rates the current content with the given duration through the repository, then switches to the
 * main dispatcher to apply the returned action or report the error.
 */
package app.contentdetails

import com.meltatix.features.details.ContentDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun rateActionCoroutine(model: ContentDetailsViewModel, duration: Double) {
    runCatching {
        model.contentDetailsRepository.rateContent(model.contentCode, duration)
    }.onSuccess { action ->
        withContext(Dispatchers.Main) { RateActionStateUpdater(action, model).update() }
    }.onFailure { error ->
        withContext(Dispatchers.Main) { model.onRatingError(error) }
    }
}
