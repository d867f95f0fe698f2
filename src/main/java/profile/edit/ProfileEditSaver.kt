/*
 * Sends the edited profile fields to the API and reports the outcome through the view model. A
 * response carrying an error object, or any thrown failure, becomes a keyword message, while a
 * clean response emits ProfileUpdated. Loading is shown inside the guarded block and hidden after
 * the result handlers return.
 */
package profile.edit

import com.google.gson.Gson
import retrofit2.HttpException
import com.meltatix.features.main.settings.edit.ProfileEditViewModel
import com.meltatix.network.request.UpdateProfileRequest
import com.meltatix.network.response.BaseResponse

class ProfileEditSaver(
    private val model: ProfileEditViewModel) {
    suspend fun save() {
        kotlin.runCatching {
            model.showLoading()
            val username = model.username.value
            val role = model.role.value.id
            val goal = model.goal.value.id
            // toList snapshots the interests and positions, so edits made after this point do not
            // alter the request.
            val interests = model.interests.value.toList()
            val year = model.yearOfBirth.value
            val positions = model.positions.value.toList()
            val request = UpdateProfileRequest(username, role, goal, positions, year, interests)
            // With Retrofit's suspend calls, a non-2xx reply throws HttpException, which the
            // onFailure branch below handles.
            model.ofnApi.updateProfile(request)
        }.onSuccess {
            if (it.error != null) {
                model.emitKeyword(it.error?.message)
            } else {
                model.events.emit(ProfileUpdated)
            }
        }.onFailure { error ->
            if (error is HttpException) {
                var validationError: String? = null
                val string = error.response()?.errorBody()?.string()
                try {
                    // If the error body cannot be parsed as a BaseResponse, the catch block emits
                    // the fixed "Invalid Request" text instead.
                    val validation = Gson().fromJson(string, BaseResponse::class.java)
                    validationError = validation?.error?.message
                    model.emitKeyword(validationError)
                } catch (e: Exception) {
                    model.emitKeyword("Invalid Request")
                }
            } else {
                model.emitKeyword(error.message)
            }
        }
        // Runs after either branch, so the loading state clears whether the update succeeded or
        // failed.
        model.hideLoading()
    }
}
