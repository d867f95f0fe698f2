/*
 * Builds the adapter for a home row by mode: 0 gives an interests tag list, 1 a positions tag
 * list, 2 a jumbotron, 3 instructors, and any other value tags.
 */
package home

import app.home.ui.InstructorAdapter
import app.home.ui.JumbotronAdapter
import app.home.ui.TagAdapter
import app.home.ui.TagListAdapter
import com.meltatix.model.BasedOn

class RecommendationsFactory(
    private val homeAdapter: HomeAdapter,
    private val mode: Int
) : () -> Any {

    /**
     * The return type is Any, so callers cast to the adapter type they expect.
     */
    override fun invoke(): Any {
        return when (mode) {
            0 -> createRecommendations()
            1 -> createRecommendations()
            2 -> JumbotronAdapter(homeAdapter.clickListener)
            3 -> InstructorAdapter(homeAdapter.clickListener)
            else -> TagAdapter(homeAdapter.clickListener)
        }
    }

    /**
     * Reached only for modes 0 and 1, so the else branch always means mode 1.
     */
    private fun createRecommendations() = if (mode == 0) {
        TagListAdapter(
            BasedOn.INTERESTS,
            homeAdapter.clickListener,
            homeAdapter.viewModel
        )
    } else {
        TagListAdapter(
            BasedOn.POSITIONS,
            homeAdapter.clickListener,
            homeAdapter.viewModel
        )
    }
}
