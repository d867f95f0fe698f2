/*
 * Draws search feeds into the SearchFragment's views. A keyword feed fills the trending adapter,
 * and a hidden-tag feed becomes one inflated tag view per item in questionsLayout, each wired
 * through i3_2.L to call submitSearch with its name.
 */
package app.search

import android.view.ViewGroup
import com.google.android.gms.internal.measurement.i3_2
import app.databinding.QuestionTagBaseBinding as LayoutHomeInnerQuestionTagBinding
import com.meltatix.model.SearchFeed
import android.util.TypedValue

class SearchFeedsRenderer(private val fragment: SearchFragment) {

    suspend fun render(feeds: List<SearchFeed>) {
        i3_2.t(fragment.binding.progressBar)

        // Only the first feed of each kind is used, and any others of that kind are ignored.
        val searchKeyword = feeds.filterIsInstance<SearchFeed.SearchKeyword>().firstOrNull()
        if (searchKeyword != null) {
            i3_2.R(fragment.binding.tvTrending)
            i3_2.R(fragment.binding.rvTrending)
            i3_2.R(fragment.binding.divider)

            (fragment.trendingAdapter.value as SearchKeywordAdapter).submitList(searchKeyword.items)
        }

        val hiddenTags = feeds.filterIsInstance<SearchFeed.HiddenTag>().firstOrNull()
        if (hiddenTags != null) {
            i3_2.R(fragment.binding.tvQuestions)
            i3_2.R(fragment.binding.questionsLayout)

            // Old tag views are removed first, so each new feed list replaces the tags instead of
            // adding to them.
            fragment.binding.questionsLayout.removeAllViews()
            // A null item list leaves the container empty.
            hiddenTags.items?.forEach { tag ->
                val itemBinding = LayoutHomeInnerQuestionTagBinding.inflate(
                    fragment.layoutInflater,
                    fragment.binding.contentLayout,
                    false
                )
                i3_2.L(itemBinding.root) {
                    // A tag with a null name submits an empty string.
                    fragment.submitSearch(tag.name.orEmpty())
                }
                itemBinding.itemText.text = tag.name
                fragment.binding.questionsLayout.addView(itemBinding.root)
                val params = itemBinding.root.layoutParams as ViewGroup.MarginLayoutParams
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the margin is 12dp in pixels for the
                // screen density, for example 36 at a density of 3.
                params.bottomMargin = TypedValue.applyDimension(1, 12f, fragment.resources.displayMetrics).toInt()
                itemBinding.root.layoutParams = params
            }
        }
    }
}
