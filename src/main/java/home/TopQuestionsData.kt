/*
 * Wraps the response's hidden tags as a home list item for TOP_5_QUESTIONS_OF, printed as
 * Top5QuestionsOf.
 */
package home

import com.meltatix.network.response.HomeDetailsResponse

data class TopQuestionsData(val hiddenTags: HomeDetailsResponse.HiddenTags) :
    ItemCountProvider() {
    override fun getItemCount() = HomeSection.TOP_5_QUESTIONS_OF.ordinal

    override fun toString() = "Top5QuestionsOf(hiddenTags=$hiddenTags)"
}
