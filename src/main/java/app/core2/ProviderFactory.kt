/*
 * Acts as a no-argument callable whose result depends on an integer id fixed at construction: for
 * each id it casts the stored context to one expected type and builds or returns one object from
 * it. The ids cover file registration, work and database setup, deeplink class lookup, side
 * effects, and list, pager or paging-source construction for various screens. Several ids are
 * routed to helper methods that switch on the same id again, so the id must be handled
 * consistently in both places. A context of the wrong type for its id fails with
 * ClassCastException at the cast.
 */
package app.core2

import androidx.lifecycle.j1_2
import app.contentdetails.ContentRepository
import app.content.ContentListAdapter
import app.course.CourseDetailsAdapter
import app.course.CourseDetailsFragment
import app.course.ActionHandler
import instructor.detail.ClickHandler
import instructor.detail.CourseAdapter
import instructor.detail.InstructorDetailFragment
import instructor.detail.InstructorListAdapter
import app.menu.DeeplinkTarget
import app.notification.NoticeListAdapter
import app.notification.NoticeFragment
import app.onboard.OnBoardingPagerAdapter
import app.paging.ContentPagingSource
import app.paging.HiddenTagDetailsFragment
import app.paging.LayoutHolder
import recommendations.RecommendationsPagingSource
import app.paging.ViewModelPagingSource
import programs.ProgramsAdapter
import programs.TrainingAdapter
import programs.CourseClickHandler
import programs.ProgramsFragment
import programs.TabCourseClickHandler
import recommendations.RecommendationsFragment
import app.search.SearchClickHandler
import app.search.SearchResultAdapter
import app.search.SearchResultFragment
import app.search.SearchTabsAdapter
import app.search.SearchTabsFragment
import app.flow.ClipFragmentHostThree
import mytab.ContentListFragment
import app.tasks2.TypeUtils
import mytab.TabPagerAdapter
import app.matching.FlowHolder
import app.holder.ValueHolder
import app.sqlite.OpenHelper
import app.sqlite.OpenHelperConfig
import app.work.WorkComponent
import app.work.WorkHost
import com.meltatix.features.main.home.recommendations.RecommendationsViewModel
import com.meltatix.features.main.home.tag.TagDetailsViewModel
import com.meltatix.features.main.home.upcomings.NewAndUpcomingsViewModel
import com.meltatix.features.main.my.MyTabContentListViewModel
import com.meltatix.features.main.my.TabMyFragment
import com.meltatix.features.main.programs.TabProgramsFragment
import com.meltatix.features.onboard.OnBoardingActivity
import java.io.File
import kotlinx.coroutines.CompletableJob

/**
 * Both properties are vals, so one instance produces the same kind of result each time it is
 * invoked, though most branches build a new object per call.
 */
class ProviderFactory(val context: Any, val id: Int) : () -> Any? {
  override fun invoke(): Any? {
    return when (id) {
      0 -> {
        // The file is produced first, and its absolute path is then registered in the shared set
        // under the shared lock, so two stores checking at the same moment cannot both pass the
        // check.
        val file = (context as FileStore<*>).produceFile()
        val absolutePath = file.absolutePath
        synchronized(FileStore.activeFilesLock) {
          // Only one store may be active per file at a time.
          check(!FileStore.activeFiles.contains(absolutePath)) {
            "There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
          }
          // The path is added only after the check passes: a second store on the same path finds
          // it already present, the check throws IllegalStateException, and the set is left
          // unchanged.
          FileStore.activeFiles.add(absolutePath)
        }
        file
      }
      // Hands the context, cast to j1_2, to TypeUtils.fromOwner and returns that result unchanged.
      1 -> TypeUtils.fromOwner(context as j1_2)
      2 -> WorkComponent(
        (context as WorkHost).appContext,
        context.config
      )
      // Both ids run a side effect that returns Unit, so invoke returns Unit here rather than a
      // built object.
      3, 4 -> runEffect()
      5 -> (context as DeeplinkTarget).resolveTarget()
      6 -> {
        context as OpenHelperConfig
        // A null name or a disabled no-backup flag keeps the name as given. Only a named database
        // with the flag on is moved; for example, name app.db becomes the absolute path of app.db
        // inside noBackupFilesDir.
        val helper = if (context.name == null || !context.useNoBackupDirectory) {
          OpenHelper(
            context.appContext,
            context.name,
            ValueHolder(null, 28),
            context.callback,
            context.allowDataLossOnRecovery
          )
        } else {
          OpenHelper(
            context.appContext,
            File(
              context.appContext.noBackupFilesDir,
              context.name
            ).absolutePath,
            ValueHolder(null, 28),
            context.callback,
            context.allowDataLossOnRecovery
          )
        }
        // Write-ahead logging is set from the config after construction, whichever branch built
        // the helper.
        helper.setWriteAheadLoggingEnabled(context.writeAheadLoggingEnabled)
        helper
      }
      7 -> {
        // Concatenates every item's match-index entries in item order, reading each index from
        // position 0 up to its buffer size.
        val list = ArrayList<Any?>()
        (context as FlowHolder).items.forEach {
          list.addAll(it.matchIndex.getAllEntries(0, it.matchIndex.buffer.size))
        }
        list
      }
      // A missing class is rethrown as IllegalStateException with the original exception as its
      // cause; className() is called a second time to build the message.
      8 -> try {
        Class.forName(
          (context as DeeplinkTarget).className()
        )
      } catch (e: ClassNotFoundException) {
        throw IllegalStateException(
          "Deeplink class " + (context as DeeplinkTarget).className() + " not found. If you are using Proguard/R8/Dexguard please consult README.md for correct configuration.",
          e
        )
      }
      // The three ActionHandlers share the fragment and differ only in their int argument: 0, 1
      // and 3.
      9 -> CourseDetailsAdapter(
        (context as CourseDetailsFragment).viewModel,
        ActionHandler(
          context,
          0
        ),
        ActionHandler(
          context,
          1
        ),
        ActionHandler(
          context,
          3
        ),
        context.userPreference
      )
      // createPresenterFactory switches on id again: 10, 12 and 14 have their own branches, and
      // any other id gets the ContentListFragment adapter.
      10, 12, 14 -> createPresenterFactory()
      // createViewModelFactory matches 11, 13, 15, 19 and 23 by id; 28 falls through to its else
      // branch.
      11, 13, 15 -> createViewModelFactory()
      16 -> CourseAdapter(
        (context as InstructorListAdapter).onItemClick
      )
      17 -> InstructorListAdapter(
        ClickHandler(
          context as InstructorDetailFragment,
          0
        ),
        ClickHandler(
          context,
          1
        ),
        context.userPreference
      )
      // Id 18 reaches createPresenterFactory's else branch, so its context must be a
      // ContentListFragment.
      18 -> createPresenterFactory()
      19 -> createViewModelFactory()
      20 -> TabPagerAdapter(context as TabMyFragment)
      21 -> TrainingAdapter(
        (context as ProgramsAdapter).onItemClick
      )
      // Id 22 gets the ProgramsFragment handlers, and 24 falls through to the TabProgramsFragment
      // branch.
      22, 24 -> createPagerPair()
      23 -> createViewModelFactory()
      25 -> SearchResultAdapter(
        SearchClickHandler(
          context as SearchResultFragment,
          0
        ),
        SearchClickHandler(
          context,
          1
        ),
        context.userPreference
      )
      26 -> SearchTabsAdapter(context as SearchTabsFragment)
      27 -> NoticeListAdapter(
        FragmentAction(
          context as NoticeFragment,
          20
        )
      )
      28 -> createViewModelFactory()
      else -> OnBoardingPagerAdapter(
        context as OnBoardingActivity,
        context.viewModel.user
      )
    }
  }

  /**
   * Id 3 cancels the context job. The only other id routed here is 4, which emits Unit into the
   * holder's refresh events with tryEmit; tryEmit does not suspend and may drop the event if it
   * cannot be buffered.
   */
  fun runEffect() {
    when (id) {
      3 -> (context as CompletableJob).cancel()
      else -> (context as LayoutHolder).refreshEvents.tryEmit(Unit)
    }
  }

  /**
   * Each branch pairs a FragmentAction over the context with that same context's userPreference;
   * only the FragmentAction's int argument differs between branches.
   */
  fun createPresenterFactory(): ContentListAdapter {
    return when (id) {
      10 -> ContentListAdapter(
        FragmentAction(
          context as RecommendationsFragment,
          14
        ), (context as RecommendationsFragment).userPreference
      )
      12 -> ContentListAdapter(
        FragmentAction(
          context as HiddenTagDetailsFragment,
          15
        ), (context as HiddenTagDetailsFragment).userPreference
      )
      14 -> ContentListAdapter(
        FragmentAction(context as ClipFragmentHostThree, 16),
        (context as ClipFragmentHostThree).userPreference
      )
      else -> ContentListAdapter(
        FragmentAction(context as ContentListFragment, 17),
        (context as ContentListFragment).userPreference
      )
    }
  }

  /**
   * Ids 13, 15, 19 and 23 all build a ViewModelPagingSource, told apart by tags 0 to 3. The else
   * branch, reached from 28, uses tag 4 with a ContentRepository context, like 23.
   */
  fun createViewModelFactory(): ContentPagingSource {
    return when (id) {
      11 -> RecommendationsPagingSource(context as RecommendationsViewModel)
      13 -> ViewModelPagingSource(context as TagDetailsViewModel, tag = 0)
      15 -> ViewModelPagingSource(
        context as NewAndUpcomingsViewModel,
        tag = 1
      )
      19 -> ViewModelPagingSource(context as MyTabContentListViewModel, tag = 2)
      23 -> ViewModelPagingSource(context as ContentRepository, tag = 3)
      else -> {
        ViewModelPagingSource(context as ContentRepository, tag = 4)
      }
    }
  }

  /**
   * Both branches build a ProgramsAdapter from two click handlers over one context, which differ
   * only in their int argument, 0 or 1.
   */
  fun createPagerPair(): ProgramsAdapter {
    return when (id) {
      22 -> ProgramsAdapter(
        CourseClickHandler(
          context as ProgramsFragment,
          0
        ),
        CourseClickHandler(context, 1)
      )
      else -> ProgramsAdapter(
        TabCourseClickHandler(
          context as TabProgramsFragment,
          0
        ),
        TabCourseClickHandler(context, 1)
      )
    }
  }
}
