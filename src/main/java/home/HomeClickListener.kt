/*
 * Handles clicks for two kinds of home rows. Mode 0 opens a ClipFragment for a DetailPageHolder
 * row, and mode 1 opens a RecommendationsFragment for one recommendation. Both pass the fragment
 * and the click listener's host to d_2.l0.
 */
package home

import androidx.core.os.bundleOf
import android.view.View
import app.contentdetails.DetailPageHolder
import app.databinding.FilterBindingBase
import clip.ClipFragment
import com.meltatix.model.BasedOn
import recommendations.RecommendationsFragment

/**
 * The public constructors pair mode 0 with a DetailPageHolder and mode 1 with RecommendationData,
 * and the casts in invoke depend on that pairing.
 */
class HomeClickListener private constructor(
    private val mode: Int,
    private val source: Any,
    private val homeAdapter: HomeAdapter
) : (View) -> Unit {

    constructor(
        viewHolder: DetailPageHolder,
        homeAdapter: HomeAdapter
    ) : this(0, viewHolder, homeAdapter)

    constructor(
        homeAdapter: HomeAdapter,
        recommendationData: RecommendationData
    ) : this(1, recommendationData, homeAdapter)

    override fun invoke(p1: View) {
        when (mode) {
            0 -> {
                // A checked position radio gives POSITIONS; any other state gives INTERESTS.
                val basedOn = if (((source as DetailPageHolder).binding as FilterBindingBase).positionRadio.isChecked) BasedOn.POSITIONS else BasedOn.INTERESTS
                val listener = homeAdapter.clickListener
                val fragment = ClipFragment()
                // The row's ticked tags, to be ticked on the contents screen.
                val tags = homeAdapter.viewModel.uiState.value.basedOnYourTags
                val selection = homeAdapter.selection
                // Keeps only tags whose id is in the selection. For example, positions with ids 1,
                // 2 and 3 and a positionOrder holding only 2 leave just tag 2.
                val ticked = com.meltatix.model.BasedOnYourTags(
                    tags.positions.filter { it.id in selection.positionOrder },
                    tags.interests.filter { it.id in selection.interestOrder }
                )
                fragment.arguments = bundleOf("based_on" to basedOn, "tags" to ticked)
                com.bumptech.glide.d_2.l0(listener.host, fragment)
            }
            else -> {
                val listener = homeAdapter.clickListener
                val recommendation = (source as RecommendationData).recommendation
                val fragment = RecommendationsFragment()
                // A null id is sent as an empty string.
                fragment.arguments = bundleOf("recommendationId" to (recommendation.id ?: ""))
                com.bumptech.glide.d_2.l0(listener.host, fragment)
            }
        }
    }
}
