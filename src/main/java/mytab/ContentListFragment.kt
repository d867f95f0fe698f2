/*
 * Shows one tab's paged content list, with a pull-to-refresh gesture and an empty-state message.
 * The view model's items flow feeds PagingData into contentAdapter, and both swipes and view-model
 * events call refresh on that adapter. The adapter's load-state flow then decides whether the
 * empty message shows and whether the refresh spinner runs. All collectors run in the view
 * lifecycle scope, so they stop when the view is destroyed and start again in the next
 * onViewCreated.
 */
package mytab

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.R
import app.databinding.AbstractSwipeListBinding as FragmentContentListBinding
import com.meltatix.features.main.MainViewModel
import com.meltatix.features.main.my.MyTabContentListViewModel
import common.AdapterHolder
import app.core2.LambdaDispatcher
import app.content.ContentListAdapter
import app.content.LoadStateFooterAdapter
import app.content.withLoadStateFooter
import app.content.SpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.network.converters.FragmentPropertyDelegate as FragmentViewBindingDelegate
import app.contentdetails.BaseHiltFragment
import androidx.paging.PagingData
import com.meltatix.model.Content

@AndroidEntryPoint
class ContentListFragment : BaseHiltFragment(R.layout.fragment_content_list, 10) {
    val binding: FragmentContentListBinding by FragmentViewBindingDelegate(this)
    /**
     * Activity-scoped, so this is the same instance that other fragments of the host activity get.
     */
    val mainViewModel by activityViewModels<MainViewModel>()

    private val viewModel by viewModels<MyTabContentListViewModel>()

    @Inject
    lateinit var adapterHolder: AdapterHolder

    /**
     * Lazy, so the injected adapterHolder is read only on first use, after Hilt has injected the
     * fragment.
     */
    private val contentAdapter by lazy {
        ContentListAdapter({ LambdaDispatcher(this, 17)(it) }, adapterHolder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any other tab leaves the message text null.
        val emptyMessage = when (viewModel.tab) {
            MyTab.LIKED -> "No Liked Videos :("
            MyTab.WATCHED -> "No Watched Videos :("
            else -> null
        }
        binding.emptyResultTextView.text = emptyMessage
        i3_2.S(binding.emptyResultTextView, false)

        binding.recyclerView.itemAnimator = null
        // The RecyclerView gets the footer-wrapped adapter, but refresh and submitData go to
        // contentAdapter itself.
        binding.recyclerView.adapter = contentAdapter.withLoadStateFooter(LoadStateFooterAdapter())
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(26))
        binding.swipeRefreshLayout.setOnRefreshListener {
            contentAdapter.refresh()
        }

        viewModel.events.onEach {
            contentAdapter.refresh()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData once a newer PagingData arrives.
            viewModel.items.collectLatest {
                contentAdapter.submitData(it as PagingData<Content>)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            contentAdapter.loadStateFlow.collectLatest {
                // Show the empty message only once loading finished without any items
                if (it.source.refresh is LoadState.NotLoading && it.append.endOfPaginationReached) {
                    // Example: refresh done, end of pagination reached and itemCount 0 shows the
                    // message, while the spinner still follows the combined refresh state.
                    if (contentAdapter.itemCount < 1) {
                        i3_2.S(binding.emptyResultTextView, true)
                        binding.swipeRefreshLayout.isRefreshing = it.refresh is LoadState.Loading
                        return@collectLatest
                    }
                }
                // Any other case, such as items present or loading still running, hides the
                // message.
                i3_2.S(binding.emptyResultTextView, false)
                binding.swipeRefreshLayout.isRefreshing = it.refresh is LoadState.Loading
            }
        }
    }

    companion object {
        fun newInstance(tab: MyTab) = ContentListFragment().apply {
            arguments = bundleOf("tab" to tab)
        }
    }
}
