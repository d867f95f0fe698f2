/*
 * Does the same for likes. The current state is taken from pendingHacks, or else from the clip's
 * own like flag, and goes to setLike. The returned value is cached, and the clip is emitted on
 * refreshEvents.
 */
package app.hack

import com.google.gson.Gson
import retrofit2.HttpException
import com.meltatix.features.main.hack.HackViewModel
import com.meltatix.model.Clip
import com.meltatix.network.response.BaseResponse

class ClipLikeSync(private val viewModel: HackViewModel, private val clip: Clip) {

      suspend operator fun invoke(){
      val contentCode = clip.code ?: ""
      val currentStatus = viewModel.pendingHacks.getOrElse(contentCode) { clip.userActions?.like?.value ?: false }
      val result = runCatching { viewModel.hackRepository.setLike(contentCode, currentStatus) }
      result.onFailure { showError(it) }.onSuccess {
          viewModel.pendingHacks[contentCode] = it.value ?: false
          viewModel.refreshEvents.emit(clip)
      }
    }

    private fun showError(e: Throwable) {
        // HTTP errors show the message from the parsed error body, or fixed text if parsing fails.
        // Other errors show their own message.
        if (e is HttpException) {
            val errorBody = e.response()?.errorBody()
            val error = errorBody?.string()
            runCatching {
                val response = Gson().fromJson(error, BaseResponse::class.java)
                viewModel.emitKeyword(response?.error?.message)
            }.getOrElse { viewModel.emitKeyword("Invalid Request") }
        } else viewModel.emitKeyword(e.message)
    }
}
