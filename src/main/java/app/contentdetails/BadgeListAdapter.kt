package app.contentdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBinderMapperImpl
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.content.ItemDiffCallback
import app.core3.ItemViewHolder
import app.databinding.TextOnlyBaseBinding
import com.meltatix.R

class BadgeListAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * One diff callback instance is shared by every adapter of this type.
         */
        @JvmField
        val diffCallback = ItemDiffCallback(2)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes every holder came from onCreateViewHolder; any other holder type throws
        // ClassCastException.
        val badgeHolder: ItemViewHolder = holder as ItemViewHolder
        val item = getItem(position)
        // Throws NullPointerException if the list holds a null at this position.
        badgeHolder.bind(item!!)
    }

    /**
     * viewType is ignored, so every row inflates the same badge layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val self = LayoutInflater.from(parent.context)
        return BadgeViewHolder(
            DataBindingUtil.inflate<TextOnlyBaseBinding>(
                self,
                R.layout.layout_course_details_badge,
                parent,
                false,
                null
            )
        )
    }
}
