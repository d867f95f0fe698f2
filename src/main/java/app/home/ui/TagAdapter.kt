package app.home.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core3.ItemViewHolder as BaseViewHolder
import app.content.ItemDiffCallback
import app.databinding.QuestionTagBaseBinding
import home.TabHomeFragmentHolder
import home.HomeAdapter

/**
 * viewType is ignored and every row uses the tag layout, so every item must be a Tag.
 */
class TagAdapter(val clickListener: TabHomeFragmentHolder) :
    ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /** The top-5 questions row of [homeAdapter]'s list; taps go to its click hub. */
    constructor(homeAdapter: HomeAdapter) : this(homeAdapter.clickListener)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            this,
            QuestionTagBaseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Every holder comes from onCreateViewHolder, so the BaseViewHolder cast holds.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as BaseViewHolder).bind(getItem(position))
    }

    /** The home click hub, under the name the tag click handler reads it by. */
    val handler: TabHomeFragmentHolder get() = clickListener

    companion object {
        /**
         * One shared instance serves all adapters of this class.
         */
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback<Any>(17)
    }
}
