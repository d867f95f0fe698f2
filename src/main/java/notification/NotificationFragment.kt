/*
 * Shows a paged, pull-to-refresh list of notices; taps go through a LambdaDispatcher holding this
 * fragment, and two collectors launched on the view lifecycle, each given this fragment, drive
 * what the list shows.
 */
package notification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.content.LoadStateFooterAdapter
import app.contentdetails.BaseHiltFragment
import app.core2.LambdaDispatcher
import app.databinding.ListRefreshBindingBase
import app.notification.NoticeFlowCollector
import app.notification.NoticeLatestCollector
import app.notification.NoticeListAdapter
import com.meltatix.R
import com.meltatix.features.notification.NotificationViewModel
import app.network.converters.FragmentPropertyDelegate as FragmentBindingDelegate
import kotlinx.coroutines.launch

/**
 * The notices list (fragment type 17 of BaseHiltFragment): paged from the server, pull to reload;
 * a tap opens the notice (LambdaDispatcher kind 20) and marks it read.
 */
class NotificationFragment : BaseHiltFragment(R.layout.fragment_notification, 17) {

    val binding: ListRefreshBindingBase by FragmentBindingDelegate(this)
    val viewModel: NotificationViewModel by viewModels()
    /**
     * Lazy on the fragment, not the view, so a recreated view reuses the same adapter.
     */
    val adapter by lazy { NoticeListAdapter(LambdaDispatcher(this, 20)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.title.text = "Notice"
        binding.toolbar.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The recycler gets the concatenated adapter, so a load-state footer sits below the
        // notices.
        binding.recyclerView.adapter = adapter.withLoadStateFooter(LoadStateFooterAdapter())
        // A pull reloads the paged list from its first page.
        binding.swipeRefreshLayout.setOnRefreshListener { adapter.refresh() }

        // Launched in the view lifecycle scope, so both collectors stop when the view is destroyed
        // and restart with the next view.
        viewLifecycleOwner.lifecycleScope.launch { NoticeFlowCollector(this@NotificationFragment)(this) }
        viewLifecycleOwner.lifecycleScope.launch { NoticeLatestCollector(this@NotificationFragment)(this) }
    }
}
