package home

import app.home.ui.ContentAdapter
import app.home.ui.ContentAdapter2

/**
 * Builds the card list of a home content row: type 0 (new and upcoming) a ContentAdapter2, any
 * other type (a recommendation) a ContentAdapter. Both get the home click hub and the user
 * session.
 */
class ContentSelection(
    private val type: Int,
    private val adapter: HomeAdapter,
    private val holder: RecommendationsViewHolder,
) : () -> Any {
    override fun invoke(): Any {
        val userPreference = adapter.clickListener.tabHomeFragment.userPreference
        return if (type == 0) ContentAdapter2(adapter.clickListener, userPreference)
        else ContentAdapter(adapter.clickListener, userPreference)
    }
}
