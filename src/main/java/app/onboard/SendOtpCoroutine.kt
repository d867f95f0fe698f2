/*
 * Requests a one-time code by text message and keeps the returned verification for the later code
 * check. The full number goes to ofnApi.generateOtp, and the verification in the reply is stored
 * in the view model's verification state, which verifyOtpCoroutine reads. A missing verification,
 * an HTTP error or any other failure is reported through emitKeyword. hideLoading runs after every
 * outcome.
 */
package app.onboard

import com.google.gson.Gson
import com.meltatix.features.onboard.OnBoardingViewModel
import kotlinx.coroutines.CoroutineScope
import com.meltatix.network.request.GenerateOTPRequest
import com.meltatix.network.response.BaseResponse
import retrofit2.HttpException

suspend internal fun sendOtpCoroutine(self: OnBoardingViewModel, phoneNumber: String) {
        // Send OTP code to phone number
        self.runCatching {
            self.showLoading()
            // With searchQuery "1" and phoneNumber "5551234", the request carries "+15551234", so
            // phoneNumber must not include the dialing code.
            self.ofnApi.generateOtp(GenerateOTPRequest("+${self.searchQuery.value}$phoneNumber"))
        }.onSuccess {
            if (it.data?.verification !== null) {
                self.verification.value = it.data.verification
            } else {
                self.isLoading.value = true
                self.emitKeyword("Error occurred. Please try again")
            }
        }.onFailure {
            self.isLoading.value = true

            if (it is HttpException) {
                val errorBody = it.response()?.errorBody()?.string()
                try {
                    // The server's error body is read as a BaseResponse, and any parse exception
                    // falls back to "Invalid Request".
                    val errorResponse = Gson().fromJson(errorBody, BaseResponse::class.java)
                    val errorMessage = errorResponse?.error?.message

                    self.emitKeyword(errorMessage)
                } catch (e: Exception) {
                    self.emitKeyword("Invalid Request")
                }
            } else {
                self.emitKeyword(it.message)
            }
        }

        self.hideLoading()
    }

/** [sendOtpCoroutine] for [phoneNumber] (national number, dialing code in searchQuery) as a coroutine body. */
fun SendOtpCoroutine(self: OnBoardingViewModel, phoneNumber: String, @Suppress("UNUSED_PARAMETER") unused: Any?): suspend CoroutineScope.() -> Unit =
    { sendOtpCoroutine(self, phoneNumber) }
