/*
 * Loads the based-on-your-tags data. Any failure's message goes to the view model through
 * emitKeyword, and the function then returns BasedOnYourTags.EMPTY.
 */
package home

import app.contentdetails.ContentRepository
import com.google.gson.Gson
import com.meltatix.features.main.home.HomeViewModel
import com.meltatix.model.BasedOnYourTags
import com.meltatix.network.response.BaseResponse

suspend fun loadBasedOnYourTags(viewModel: HomeViewModel) : BasedOnYourTags {
    val result = runCatching {
        (viewModel.homeRepository as ContentRepository).loadBasedOnTags()
    }
    result.exceptionOrNull()?.let {
        if (it is retrofit2.HttpException) {
            // The body of an HTTP error is parsed as a BaseResponse and its error message is sent;
            // if parsing throws, "Invalid Request" is sent instead.
            val body = it.response()?.errorBody()?.string()
            try {
                val response = Gson().fromJson(body, BaseResponse::class.java)
                viewModel.emitKeyword(response?.error?.message)
            } catch (e: Exception) {
                viewModel.emitKeyword("Invalid Request")
            }
        } else {
            viewModel.emitKeyword(it.message)
        }
    }
    return result.getOrElse { BasedOnYourTags.EMPTY }
}
