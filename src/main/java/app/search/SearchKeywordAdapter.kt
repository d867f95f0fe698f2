/*
 * Shows Keyword rows with ListAdapter diffing. Each row's holder receives the adapter and reports
 * taps through onKeywordClicked, which forwards the keyword to the KeywordClickHandler.
 */
package app.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core3.ItemViewHolder
import app.home.ui.ItemViewHolder as KeywordViewHolder
import app.databinding.LayoutSearchKeywordBinding
import com.meltatix.model.Keyword

class SearchKeywordAdapter(val onKeywordClick: KeywordClickHandler) :
    ListAdapter<Keyword, RecyclerView.ViewHolder>(diffCallback) {

    /** Called by a keyword row when it is tapped. */
    fun onKeywordClicked(keyword: Keyword) = onKeywordClick(keyword)

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Keyword>() {
            // Rows are matched by keyword text, so two keywords with the same text count as one
            // row whose content changed.
            override fun areItemsTheSame(oldItem: Keyword, newItem: Keyword): Boolean =
                oldItem.text == newItem.text

            override fun areContentsTheSame(oldItem: Keyword, newItem: Keyword): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutSearchKeywordBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // There is only one view type, so every row uses the same binding and holder class.
        return KeywordViewHolder(this, binding)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val searchKeyword = getItem(position)

        (holder as ItemViewHolder).bind(searchKeyword)
    }
}
