package app.content

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.internal.measurement.i3_2

import app.databinding.ProgressBindingBase

class LoadStateFooterAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts as not loading, so the footer has no row until a Loading or Error state is assigned.
     */
    var loadState : LoadState = LoadState.NotLoading(false)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        i3_2.S((holder as LoadStateViewHolder).binding.progressBar, loadState is LoadState.Loading)
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ProgressBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)

        return LoadStateViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // There is only one kind of row, so every position uses view type 0.
        return 0
    }

    override fun getItemCount(): Int {
        // The footer is a single row that exists only while loading or after an error.
        return if (isFooterVisible(this.loadState)) 1 else 0
    }

    companion object {
        // The footer is shown while loading and when loading failed.
        @JvmStatic
        fun isFooterVisible(loadState: LoadState): Boolean {
            return when (loadState) {
                is LoadState.Loading -> true
                is LoadState.Error -> true
                else -> false
            }
        }

    }
}
