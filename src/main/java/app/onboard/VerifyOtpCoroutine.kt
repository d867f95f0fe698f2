/*
 * Checks the code the user typed against the verification saved by sendOtpCoroutine and picks the
 * next onboarding step. The check goes through ofnApi.verifyOtp, using the verification's phone
 * number and the code. An approved and valid result sends the user to the role step if the stored
 * user has no username yet, or to the position step otherwise. Rejections and failures are
 * reported through emitKeyword, and hideLoading runs after every outcome.
 */
package app.onboard

import app.preferences.UserSession
import com.google.gson.Gson
import com.meltatix.features.onboard.OnBoardingViewModel
import kotlinx.coroutines.CoroutineScope
import com.meltatix.model.Verification
import com.meltatix.network.request.VerifyOTPRequest
import com.meltatix.network.response.BaseResponse
import retrofit2.HttpException

suspend internal fun verifyOtpCoroutine(self: OnBoardingViewModel, otpCode: String) {
        // Verify OTP code
    self.runCatching {
        self.showLoading()
        // sendOtpCoroutine must have stored a verification first. If none is stored, the !! throws
        // inside runCatching, and onFailure reports that exception's message.
        val verification: Verification = self.verification.value!!

        self.ofnApi.verifyOtp(VerifyOTPRequest(verification.to.toString(), otpCode))
    }.onSuccess {
        val verification: Verification? = it.data?.verification

        // Both conditions must hold: a status of "approved" with valid false, or valid true with
        // any other status, counts as a wrong code.
        if (verification?.status == "approved" && verification?.valid == true) {
            val user = self.userPreference.user

            if (user.username === null) {
                self.events.emit(OnboardStepKind.ROLE)
            } else {
                self.events.emit(OnboardStepKind.POSITION)
            }
        } else {
            self.isLoading.value = true
            self.emitKeyword("Invalid verification code. try again")
        }
    }.onFailure {
        self.isLoading.value = true

        if (it is HttpException) {
            val errorBody = it.response()?.errorBody()?.string()
            try {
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

/** [verifyOtpCoroutine] for the typed [otpCode] as a coroutine body. */
fun VerifyOtpCoroutine(self: OnBoardingViewModel, otpCode: String, @Suppress("UNUSED_PARAMETER") unused: Any?): suspend CoroutineScope.() -> Unit =
    { verifyOtpCoroutine(self, otpCode) }
