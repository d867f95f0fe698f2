package home

import com.meltatix.model.Recommendation

data class RecommendationData(val recommendation: Recommendation) :
    ItemCountProvider() {
    /**
     * Every recommendation row returns the same POLISH_YOUR_POSITION ordinal, however many rows
     * there are.
     */
    override fun getItemCount() = HomeSection.POLISH_YOUR_POSITION.ordinal

    /** Each recommendation row is its own list item, keyed by the recommendation. */
    override fun getTitle(): String = "${super.getTitle()}:${recommendation.id ?: recommendation.title}"
}
