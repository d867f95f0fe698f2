/*
 * Shows home features in a pager through a jumbotron adapter, and starts or pauses the video on
 * the first page when asked.
 */
package home

import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import app.core3.ItemViewHolder
import app.databinding.PagerBaseBinding
import app.home.ui.JumbotronAdapter
import app.home.ui.JumbotronViewHolder

class FeaturesViewHolder(homeAdapter: HomeAdapter, private val binding: PagerBaseBinding) :
    ItemViewHolder(binding.root) {

    /**
     * Built by RecommendationsFactory mode 2; the init block reads it, so the pager has its
     * adapter before any bind.
     */
    private val jumbotronAdapter by lazy { RecommendationsFactory(homeAdapter, 2)() as JumbotronAdapter }

    init {
        binding.viewPager.adapter = jumbotronAdapter
    }
    override fun bind(data: Any) {
        // Data of any type other than JumbotronData throws a ClassCastException here.
        jumbotronAdapter.submitList((data as JumbotronData).jumbotron.features)
        binding.executePendingBindings()
    }

    fun updateVideoPlayback(shouldPause: Boolean) {
        val adapter = binding.viewPager.adapter
        if ((adapter?.itemCount ?: 0) >= 1) {
            // The pager's first child is its inner RecyclerView
            val firstItemHolder = (binding.viewPager[0] as RecyclerView).findViewHolderForAdapterPosition(0)
            if (firstItemHolder is JumbotronViewHolder) {
                val model = firstItemHolder.feature
                val videoUrl = model?.videoUrl
                if (videoUrl != null) {
                    val videoPlayer = firstItemHolder.videoPlayer
                    // Pauses only a player that is playing and plays only one that is stopped, so
                    // repeated calls with the same flag do nothing.
                    if (videoPlayer?.isPlaying() == true && shouldPause) {
                        videoPlayer?.pause()
                    } else if (videoPlayer != null && !videoPlayer.isPlaying() && !shouldPause) {
                        videoPlayer.play()
                    }
                }
            }
        }
    }
}
