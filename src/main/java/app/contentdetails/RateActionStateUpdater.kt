/*
 * Writes one rate result back into the details view model's ui state by copying it with the rated
 * flag set.
 */
package app.contentdetails

import com.meltatix.features.details.ContentDetailsViewModel
import com.meltatix.network.response.RateUserActionResponse

class RateActionStateUpdater(
    private val userAction: RateUserActionResponse.UserAction,
    private val viewModel: ContentDetailsViewModel
) {
    // Marks the shown content as rated when the action belongs to it.
    fun update() {
        val contentCode = userAction.contentCode
        // A null or empty code never marks anything, even when the shown detail's code is also
        // empty.
        val isNotEmpty = !contentCode.isNullOrEmpty()
        val uiStateValue = viewModel.uiState.value
        if (isNotEmpty && contentCode == uiStateValue.contentDetail.code) {
            val state = viewModel.uiState.value.copy(isRate = true)
            viewModel.uiState.value = state
        }
    }
}
