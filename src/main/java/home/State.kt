/*
 * Immutable snapshot of the home screen's data.
 */
package home

import com.meltatix.model.BasedOnYourTags
import com.meltatix.network.response.HomeDetailsResponse

data class HomeUiState(
    val home: HomeDetailsResponse,
    val basedOnYourTags: BasedOnYourTags,
    val positionContents: List<Any?>,
    val interestsContents: List<Any?>
) {
    companion object {
        /**
         * Starting value built from each part's own EMPTY and two empty lists.
         */
        val EMPTY = HomeUiState(HomeDetailsResponse.EMPTY, BasedOnYourTags.EMPTY, emptyList(), emptyList())
    }
}
