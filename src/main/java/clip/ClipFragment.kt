package clip

import analytics.ScreenName
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.content.ContentListAdapter
import app.content.LoadStateFooterAdapter
import app.content.SpacingItemDecoration
import app.content.withLoadStateFooter
import app.contentdetails.BaseHiltFragment
import app.preferences.PreferenceStore
import app.preferences.UserPreference
import com.meltatix.R
import com.meltatix.features.main.MainViewModel
import com.meltatix.features.main.byposition.contents.BasedOnContentsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The contents based on the user's positions or interests (argument "based_on", and "tags" to
 * choose from), paged. Pulling down reloads; a tap opens the content.
 */
class ClipFragment : BaseHiltFragment(R.layout.fragment_based_on_contents, 5) {

    /**
     * Set by the Hilt base before the fragment is attached.
     */
    lateinit var preferenceStore: PreferenceStore

    val mainViewModel: MainViewModel by activityViewModels()
    val viewModel: BasedOnContentsViewModel by viewModels()

    lateinit var userPreference: UserPreference

    private val adapter by lazy {
        ContentListAdapter({ mainViewModel.launchContent(it, source = ScreenName.BasedOnYourContents.rawVale) }, userPreference)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's binding names no views, so they are looked up by id.
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)
        val refresh = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)

        list.itemAnimator = null
        list.adapter = adapter.withLoadStateFooter(LoadStateFooterAdapter())
        list.addItemDecoration(SpacingItemDecoration(20))
        refresh.setOnRefreshListener { adapter.refresh() }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.contents.collectLatest { adapter.submitData(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { refresh.isRefreshing = it.refresh is LoadState.Loading }
        }
    }
}
