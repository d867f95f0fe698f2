/*
 * Shows one content row of the home list, holding either the upcoming contents or a recommendation
 * block. The type picks the inner adapter built by ContentSelection and the spacing used. In bind,
 * it also picks the data class the item is cast to, the title, and the handler given to i3_2.L.
 * The inner adapter is attached once in init, and each bind only submits a new list.
 */
package home

import com.google.android.gms.internal.measurement.i3_2
import app.content.SpacingItemDecoration
import app.core3.ItemViewHolder
import app.databinding.ListBindingBase
import app.preferences.UserPreference
import app.home.ui.ContentAdapter
import app.home.ui.ContentAdapter2

// type 0 shows new & upcoming contents, any other type shows recommendations
class RecommendationsViewHolder(
    private val parentAdapter: HomeAdapter,
    private val binding: ListBindingBase,
    val userPreference: UserPreference,
    private val type: Int,
) : ItemViewHolder(binding.root) {

    /**
     * Although declared lazy, it is read in init, so it is built while the holder is being
     * constructed.
     */
    private val recommendationsAdapter by lazy(ContentSelection(type, parentAdapter, this))

    init {
        binding.recyclerView.apply {
            itemAnimator = null
            when (type) {
                0 -> {
                    // These casts must match what ContentSelection returns for this type, or
                    // construction throws.
                    adapter = recommendationsAdapter as ContentAdapter2
                    addItemDecoration(SpacingItemDecoration(12))
                }
                else -> {
                    adapter = recommendationsAdapter as ContentAdapter
                    addItemDecoration(SpacingItemDecoration(13))
                }
            }
        }
    }

    override fun bind(item: Any) {
        when (type) {
            0 -> {
                // The item must be UpcomingData for type 0 and RecommendationData for any other
                // type; a mismatch throws ClassCastException.
                item as UpcomingData
                binding.sectionTitle.text = "New & Upcoming"
                i3_2.L(binding.moreLayout, HomeClickListener2(parentAdapter, 2))
                (recommendationsAdapter as ContentAdapter2).submitList(item.upcomings)
                // Applies the changed title and list to the views now, within this bind, instead
                // of on the next frame.
                binding.executePendingBindings()
            }
            else -> {
                item as RecommendationData
                binding.sectionTitle.text = item.recommendation.title ?: "Polish Your Position"
                i3_2.L(binding.moreLayout, HomeClickListener(parentAdapter, item))
                (recommendationsAdapter as ContentAdapter).submitList(item.recommendation.contents)
                binding.executePendingBindings()
            }
        }
    }

}
