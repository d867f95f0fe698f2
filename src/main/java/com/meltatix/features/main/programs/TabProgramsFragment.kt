/*
 * Shows the programs tab by feeding ProgramsViewModel's paged flow into ProgramsAdapter and
 * showing the refresh load state on the swipe-refresh spinner. MainViewModel is shared with the
 * activity. Its details-navigation events are collected in onCreate for the fragment's whole life,
 * and its jump-to-program events are collected per view. setupViews runs from onViewCreated and
 * marks the tab ready. Pull-to-refresh invalidates the paging source through reload().
 */
package com.meltatix.features.main.programs

import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.meltatix.R
import com.meltatix.features.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.contentdetails.BaseHiltFragment
import app.course.ItemSpacingDecoration
import app.main.events.ReloadableFragment
import app.network.converters.FragmentPropertyDelegate
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import programs.TabCourseClickHandler
import programs.ProgramsAdapter
import app.databinding.RefreshListBaseBinding2
import android.os.Bundle
import android.view.View
import androidx.paging.PagingData
import app.course.CourseDetailsFragment
import app.main.events.ShowCourseDetails
import app.main.events.ShowInstructorDetails
import app.navigation.pushDetail
import instructor.detail.InstructorDetailFragment
import programs.ItemCounter

@AndroidEntryPoint
class TabProgramsFragment : BaseHiltFragment(R.layout.tab_programs_fragment, 13), ReloadableFragment {
  private val bindingProperty = FragmentPropertyDelegate<RefreshListBaseBinding2>(this)
  val binding: RefreshListBaseBinding2 by bindingProperty

  private var initialized = false
  /**
   * Activity-scoped, so this tab receives the same event stream as the other fragments of the
   * activity.
   */
  val mainViewModel by activityViewModels<MainViewModel>()

  val programsViewModel by viewModels<ProgramsViewModel>()

  val adapter by lazy {
    ProgramsAdapter(TabCourseClickHandler(0, this), TabCourseClickHandler(1, this))
  }

  /**
   * Course and instructor details open over this tab while it is the tab shown, also when they
   * are asked for from a details screen already open over it.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mainViewModel.events.onEach {
      // Events arriving while this tab is hidden, or while its parent is detached, are dropped, so
      // a details screen is pushed only by the tab in view.
      if (isHidden || parentFragment?.isDetached == true) return@onEach
      when (it) {
        is ShowCourseDetails -> pushDetail(CourseDetailsFragment.newInstance(it.courseCode, it.source))
        is ShowInstructorDetails -> pushDetail(InstructorDetailFragment.newInstance(it.instructorCode, it.source))
      }
    }.launchIn(lifecycleScope)
  }

  /**
   * The tab sets its views up as soon as they exist.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()
  }

  override fun setupViews() {
    // With no animator, resubmitted pages do not animate their item changes.
    binding.recyclerView.itemAnimator = null

    binding.recyclerView.adapter = adapter

    binding.recyclerView.addItemDecoration(ItemSpacingDecoration(this, 3))

    binding.refreshLayout.setOnRefreshListener {
      programsViewModel.reload()
    }

    programsViewModel.keywordEvents.onEach {
      Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show()
    }.launchIn(viewLifecycleOwner.lifecycleScope)

    viewLifecycleOwner.lifecycleScope.launch {
      // collectLatest drops a pending submit when newer PagingData arrives. The rows are typed as
      // Any, so the cast is unchecked.
      programsViewModel.programs.collectLatest {
        @Suppress("UNCHECKED_CAST")
        adapter.submitData(it as PagingData<ItemCounter>)
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      // This also shows the spinner during the first load, and it stops the spinner once the
      // refresh started by reload() finishes.
      adapter.loadStateFlow.collectLatest { loadState ->
        binding.refreshLayout.isRefreshing = loadState.source.refresh is LoadState.Loading
      }
    }

    mainViewModel.events.asSharedFlow().onEach {
      when (it) {
        is JumpToProgram -> {
          // The lookup is posted to run after pending view work. If getPositionOf returns null, no
          // scroll happens.
          binding.recyclerView.post {
            adapter.getPositionOf(it.program)?.let { position ->
              binding.recyclerView.scrollToPosition(position)
            }
          }
        }
      }
    }.launchIn(viewLifecycleOwner.lifecycleScope)

    // isReady reports true only from this point until the flag is reset.
    initialized = true
  }

  override fun isReady(): Boolean {
    return initialized
  }

  override fun scrollToTop() {
    binding.recyclerView.scrollToPosition(0)
  }

  override fun onHide() {
  }
}
