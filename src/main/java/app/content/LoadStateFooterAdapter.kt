/*
 * Shows one footer row for the paging load state. displayLoadStateAsItem asks isFooterVisible, so
 * the row is present only while loading or after an error. Each row is a LoadStateViewHolder
 * around an inflated ProgressBindingBase, and binding passes its progress bar and whether the
 * state is Loading to i3_2.S.
 */
package app.content

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.internal.measurement.i3_2

import app.databinding.ProgressBindingBase

class LoadStateFooterAdapter() : LoadStateAdapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        // The cast holds because onCreateViewHolder returns only LoadStateViewHolder. In an Error
        // state the flag is false while the row stays shown.
        i3_2.S((holder as LoadStateViewHolder).binding.progressBar, loadState is LoadState.Loading)
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RecyclerView.ViewHolder {
        val binding =
            ProgressBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)

        return LoadStateViewHolder(binding)
    }

    override fun displayLoadStateAsItem(loadState: LoadState): Boolean = isFooterVisible(loadState)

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
