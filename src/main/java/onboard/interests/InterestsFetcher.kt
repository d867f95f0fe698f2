/*
 * Loads the onboarding interests into the view model. Failures are turned into a message that is
 * emitted for display.
 */
package onboard.interests

import com.google.gson.Gson
import com.meltatix.features.onboard.fragments.interests.InterestsViewModel
import com.meltatix.network.response.BaseResponse
import retrofit2.HttpException

suspend fun InterestsViewModel.fetchInterests() {
    kotlin.runCatching {
        showLoading()
        // A missing data or interests field yields an empty list rather than an error.
        interests.value = ofnApi.getOnboardingInterests().data?.interests?.result ?: listOf()
    }.onFailure {
        when (it) {
            is HttpException -> {
                val errorResponse = it.response()?.errorBody()?.string()
                try {
                    // If the error body is absent or cannot be parsed, the catch emits a fixed
                    // message instead.
                    emitKeyword(Gson().fromJson(errorResponse, BaseResponse::class.java)?.error?.message)
                } catch (e: Exception) {
                    emitKeyword("Invalid Request")
                }
            }
            else -> {
                emitKeyword(it.message)
            }
        }
    }
    // Runs after both success and failure, so loading is always hidden.
    hideLoading()

}
