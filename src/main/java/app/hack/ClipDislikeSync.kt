/*
 * Toggles a clip's dislike through the view model's repository and caches the returned state under
 * the clip's content code, so later taps start from it. Success emits the clip on resultEvents,
 * and failure becomes a message for emitKeyword.
 */
package app.hack

import com.google.gson.Gson
import retrofit2.HttpException
import com.meltatix.features.main.hack.HackViewModel
import com.meltatix.model.Clip
import com.meltatix.network.response.BaseResponse

class ClipDislikeSync(private val viewModel: HackViewModel, private val clip : Clip) {
     suspend operator fun invoke(){
        val contentCode = clip.code ?: ""
        // The cached state takes priority over the clip's loaded flag, which this code never
        // updates.
        val currentStatus = viewModel.pendingResults.getOrElse(contentCode) { clip.userActions?.dislike?.value ?: false }
        val result = runCatching { viewModel.hackRepository.setDislike(contentCode, currentStatus) }
        result.onFailure { showError(it) }.onSuccess {
            viewModel.pendingResults[contentCode] = it.value ?: false
            viewModel.resultEvents.emit(clip)
        }
    }


    private  fun showError(e: Throwable) {
        if (e is HttpException) {
            val errorBody = e.response()?.errorBody()
            val error = errorBody?.string()
            // Parsing the JSON error body can throw, and then the fixed text is shown instead.
            runCatching {
                val response = Gson().fromJson(error, BaseResponse::class.java)
                viewModel.emitKeyword(response?.error?.message)
            }.getOrElse { viewModel.emitKeyword("Invalid Request") }
        } else viewModel.emitKeyword(e.message)
    }
}
