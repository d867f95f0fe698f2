/*
 * Sends a username update through the view model's ofnApi and turns the outcome into a step event
 * or a message. The call runs in runCatching after showLoading. A reply with no error emits
 * OnboardStepKind.INTEREST on model.events, while an error in the reply, an HTTP failure or any
 * other exception passes a message to emitKeyword.
 */
package app.onboard

import com.google.gson.Gson
import com.meltatix.features.onboard.OnBoardingViewModel
import com.meltatix.network.request.UpdateUserNameRequest
import com.meltatix.network.response.BaseResponse

import retrofit2.HttpException

class UpdateUserNameAction(private val model: OnBoardingViewModel, private val name: String) {
    suspend fun invoke() {
        val result = runCatching {
            model.showLoading()
            model.ofnApi
                .updateUserName(UpdateUserNameRequest(name))
        }
        if (result.isSuccess) {
            val response = result.getOrThrow()
            if (response.error != null) {
                model.emitKeyword(
                    response.error!!.message
                )
            } else {
                model.events.emit(
                    OnboardStepKind.INTEREST
                )
            }
        }
        val e = result.exceptionOrNull()
        if (e != null) {
            if (e is HttpException) {
                // The error body is parsed as BaseResponse. With no body or a parse failure,
                // errorResponse is null and emitKeyword gets null.
                val body = e.response()
                    ?.errorBody()
                val jsonString = body
                    ?.string()
                val gson = Gson()
                val errorResponse: BaseResponse? = runCatching {
                    gson
                        .fromJson(
                            jsonString,
                            (BaseResponse::class.java )
                        )
                }.getOrNull()
                model.emitKeyword(
                    errorResponse?.error?.message
                )
            } else {
                model.emitKeyword(
                    e.message
                )
            }
        }
        model.hideLoading()
    }
}
