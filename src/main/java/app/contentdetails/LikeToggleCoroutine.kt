/*
 * Sends the current like state to the repository and stores the returned state in the UI state, or
 * passes an error message to emitKeyword.
 */
package app.contentdetails

import com.google.gson.Gson
import com.meltatix.features.details.ContentDetailsViewModel
import com.meltatix.network.response.BaseResponse
import retrofit2.HttpException

internal suspend fun ContentDetailsViewModel.likeToggle() {
    runCatching {
        contentDetailsRepository.updateLikeState(contentCode, uiState.value.isLike)
    }.onSuccess {
        // A null value from the repository is stored as not liked.
        uiState.value = uiState.value.copy(isLike = it.value ?: false)
    }.onFailure {
        val exception = it
        if (exception is HttpException) {
            var message = exception.response()?.errorBody()?.string()
            // The HTTP error body is read as a BaseResponse to extract its message, and a body
            // that fails to parse gives a fixed text instead.
            try {
                message = Gson().fromJson(
                    message,
                    BaseResponse::class.java
                )?.error?.message
            } catch (e: Exception) {
                message = "Invalid Request"
            }
            emitKeyword(message)
        } else {
            emitKeyword(exception.message)
        }
    }
}
