/*
 * Shows a paged list of training programs with pull-to-refresh. When the view is created, it sets
 * up the toolbar and attaches the adapter and the spacing decoration. It then starts three
 * collectors on the view lifecycle: non-empty keyword events become messages, paged program data
 * feeds the adapter, and the adapter's refresh load state drives the refresh spinner. Both click
 * callbacks save the tapped course's code through the activity-scoped MainViewModel.
 */
package programs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.contentdetails.BaseHiltFragment
import app.course.ItemSpacingDecoration
import app.network.converters.FragmentPropertyDelegate
import com.meltatix.R
import app.databinding.RefreshListBaseBinding as ProgramsFragmentBinding
import com.meltatix.features.main.MainViewModel
import com.meltatix.features.main.programs.ProgramsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.paging.PagingData
import ui.Navigator

class ProgramsFragment : BaseHiltFragment(R.layout.programs_fragment, 12) {

    private val binding: ProgramsFragmentBinding by FragmentPropertyDelegate(this)

    /**
     * This view model is scoped to the host activity, so other fragments of that activity share
     * it; the click handlers reach it through this public field.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    private val programsViewModel: ProgramsViewModel by viewModels()

    /**
     * The adapter is created once per fragment instance and is reused when the view is recreated.
     */
    private val programsAdapter by lazy {
        ProgramsAdapter(CourseClickHandler(0, this), CourseClickHandler(1, this))
    }

    /**
     * The list's adapter, as the list's item decoration reads it.
     */
    val adapter: ProgramsAdapter get() = programsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarBinding.title.text = "Training Programs For You"
        binding.toolbarBinding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = programsAdapter
        binding.recyclerView.addItemDecoration(ItemSpacingDecoration(this, 2))

        binding.refreshLayout.setOnRefreshListener {
            programsAdapter.refresh()
        }

        programsViewModel.keywordEvents
            .mapNotNull { it.ifEmpty { null } }
            .onEach {
                showMessage(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when newer PagingData arrives.
            programsViewModel.programs.collectLatest {
                @Suppress("UNCHECKED_CAST")
                programsAdapter.submitData(it as PagingData<ItemCounter>)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            programsAdapter.loadStateFlow.collectLatest {
                // Only the refresh load state counts, so append and prepend loads do not show the
                // spinner.
                binding.refreshLayout.isRefreshing = it.refresh is LoadState.Loading
            }
        }

    }

    private fun showMessage(message: String) = Navigator.showMessage(requireContext(), message)

    companion object

}
