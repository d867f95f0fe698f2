package app.navigation

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.meltatix.R
import com.meltatix.features.main.MainActivity
import com.meltatix.features.main.hack.beginning.HacksBeginningActivity
import com.meltatix.model.Clip
import com.meltatix.model.Content
import com.meltatix.model.Course
import com.meltatix.model.Instructor
import com.meltatix.model.Jumbotron
import com.meltatix.model.Keyword
import com.meltatix.model.Module
import com.meltatix.model.Tag
import adapters.ContentAdapter
import app.content.ContentListAdapter
import app.contentdetails.ContentDetailsAdapter
import app.contentdetails.ContentDetailsTopLayoutItem
import app.contentdetails.DetailPageHolder
import app.contentdetails.InstructorContentAdapter
import app.contentdetails.PlanDetailsContent
import app.course.CourseDetailsAdapter
import app.course.DetailsViewHolder
import app.course.SelectModuleDialog
import app.course.TopLayoutItem
import app.hack.ClipViewHolder
import home.ContentTypeSwitchMap
import homeitems.ContentHomeHolder
import homeitems.HomeContentAdapter
import homeitems.HomeContentListAdapter
import app.home.ui.InstructorAdapter
import app.home.ui.JumbotronAdapter
import app.home.ui.TagAdapter
import instructor.detail.CourseAdapter
import instructor.detail.InstructorListAdapter
import paging.LoadStateEvent
import paging.LoadStateModifier
import paging.LoadType
import paging.PagingAccessorState
import paging.PagingState
import programs.ProgramsAdapter
import programs.TrainingAdapter
import app.search.SearchFragment
import app.search.SearchKeywordAdapter
import app.search.SearchResultAdapter
import app.navigation.support.NavSupportFunction
import app.main.events.TabSelectedListener
import app.utils.AppUtils

/**
 * Click, navigation and paging callbacks; [kind] selects which one runs.
 */
class NavigationLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : (Any?) -> Any? {
    /**
     * Dispatches on kind. 0 sets navigation options, 1 queues a paging load, 3 handles an activity
     * result and 12 wires the bottom navigation. Every other kind treats p1 as a clicked View.
     * Only kind 1 returns something other than Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val navOptions = p1 as NavOptionsBuilder
                val anim = NavAnimBuilder()
                NavSupportFunction.ANIM_OPTIONS.invoke(anim)
                val options = navOptions.builder
                options.enterAnim = anim.enter
                options.exitAnim = anim.exit
                // Pop animations are reset to -1 rather than taken from anim.
                options.popEnterAnim = -1
                options.popExitAnim = -1
                // Pops up to the start destination when the target graph is not the parent of the current destination
                val destination = target as NavDestination
                var popToStart = false
                if (destination is NavGraph) {
                    val controller = payload as NavController
                    // This is true only when no graph in the parent chain of destination equals
                    // the parent of the current destination. With no current destination it
                    // compares against null, which no element of the sequence can equal, so it is
                    // true.
                    popToStart = generateSequence(destination, NavSupportFunction.PARENT).none { element ->
                        element == controller.currentDestination?.parent
                    }
                }
                if (popToStart) {
                    val graph = (payload as NavController).graph
                    // The sequence starts at the graph's start node and follows START_DESTINATION
                    // until it returns null. last() takes the final node reached, and popUpToId
                    // uses that node's id.
                    val startDestination = generateSequence(
                        graph.findNode(graph.startDestinationId, true),
                        NavSupportFunction.START_DESTINATION
                    ).last()
                    navOptions.popUpToId = (startDestination as NavDestination).id
                    val popUpTo = NavPopUpToBuilder()
                    NavSupportFunction.POP_UP_TO.invoke(popUpTo)
                    // Only inclusive is copied from the POP_UP_TO builder.
                    navOptions.inclusive = popUpTo.inclusive
                }
            }
            1 -> {
                // Queues a request for this load type unless one is already pending
                val accessor = p1 as PagingAccessorState
                val loadType = target as LoadType
                val pagingState = payload as PagingState
                val pendingRequests = accessor.pendingRequests
                // At most one pending request exists per load type. A repeat call only replaces
                // the paging state of the queued request.
                val existing = pendingRequests.firstOrNull { request ->
                    (request as LoadStateEvent).loadType == loadType
                } as LoadStateEvent?
                var added = false
                if (existing != null) {
                    existing.pagingState = pagingState
                } else {
                    val blockState = accessor.blockStates[loadType.ordinal]
                    // A non-refresh type blocked by REQUIRES_REFRESH is still queued, but the call
                    // returns false.
                    if (blockState == LoadStateModifier.REQUIRES_REFRESH && loadType != LoadType.REFRESH) {
                        pendingRequests.addLast(LoadStateEvent(loadType, pagingState))
                    } else if (blockState == LoadStateModifier.UNBLOCKED || loadType == LoadType.REFRESH) {
                        val errors = accessor.errors
                        // A refresh always clears its own error so it can be retried. Other types
                        // with a recorded error are not queued.
                        if (loadType == LoadType.REFRESH) {
                            errors[LoadType.REFRESH.ordinal] = null
                        }
                        if (errors[loadType.ordinal] == null) {
                            pendingRequests.addLast(LoadStateEvent(loadType, pagingState))
                            added = true
                        }
                    }
                }
                // This is true only when a new request passed the unblocked and error checks.
                // Updating an existing request or queuing a refresh-blocked one returns false.
                return added
            }
            3 -> {
                val result = p1 as ActivityResult
                // -1 is Activity.RESULT_OK. A successful result is passed on with the Login
                // request code. Any other result finishes the payload activity.
                if (result.resultCode == -1) {
                    (target as h4.y_2).m().l(y3.h_2.Login.toRequestCode(), result.resultCode, result.data)
                } else {
                    (payload as FragmentActivity).finish()
                }
            }
            // These kinds are click handlers, so p1 must be a View or the cast throws
            // ClassCastException.
            4, 5, 6, 7, 8, 9, 10, 11, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27,
            -> invoke((p1 as View))
            12 -> {
                val navController = p1 as NavController
                val activity = payload as MainActivity
                val listener = TabSelectedListener(activity)
                // Adding to the list does not call the listener. It is called once by hand with
                // the top of the back stack so the tab matches the destination already shown.
                navController.onDestinationChangedListeners.add(listener)
                val backQueue = navController.backQueue
                // With an empty back stack there is no initial call, and the tab waits for the
                // first destination change.
                if (!backQueue.isEmpty()) {
                    listener.onDestinationChanged(navController, (backQueue.last() as NavBackStackEntry).destination)
                }
                (target as BottomNavigationView).setOnItemReselectedListener(
                    com.dordavel.channel.plugin.android.activity.chat.viewholder.a_2(20, activity, navController)
                )
            }
            else -> {
                // Kind 2 and every kind above 27 also land here and end in the keyword branch.
                invoke((p1 as View))
            }
        }
        return Unit
    }

    /**
     * The target owns the callback and the payload is the clicked item. The view itself is never
     * read.
     */
    fun invoke(view: View) {
        when (kind) {
            4 -> {
                val content = payload as Content
                (target as ContentListAdapter).onContentClick.invoke(content)
            }
            5 -> {
                val details = payload as PlanDetailsContent
                (target as ContentDetailsAdapter).instructorProfileClickListener.invoke(details)
            }
            6 -> {
                val content = payload as Content
                (target as ContentDetailsAdapter).similarContentClickListener.invoke(content)
            }
            7 -> {
                val item = target as ContentDetailsTopLayoutItem
                val code = item.contentDetail.code
                // Without a code no link can be built, so the tap does nothing.
                if (code != null) {
                    val holder = payload as DetailPageHolder
                    val context = holder.itemView.context
                    AppUtils.shareContentLink(context, code)
                }
            }
            8 -> {
                val content = payload as Content
                (target as InstructorContentAdapter).onContentClick.invoke(content)
            }
            9 -> {
                val content = payload as Content
                (target as CourseDetailsAdapter).onContentClick.invoke(content)
            }
            10 -> {
                val item = target as TopLayoutItem
                val code = item.course.code
                if (code != null) {
                    val holder = payload as DetailsViewHolder
                    val context = holder.itemView.context
                    val url = String.format("https://courses.example/course/%s", code)
                    // Any failure while logging or starting the chooser, such as
                    // ActivityNotFoundException, is dropped silently.
                    runCatching {
                        of.d_2.a.b("--- shareLink: $url")
                        val intent = Intent()
                        intent.action = "android.intent.action.SEND"
                        intent.putExtra("android.intent.extra.TEXT", url)
                        intent.type = "text/plain"
                        context.startActivity(Intent.createChooser(intent, "Share"))
                    }
                }
            }
            11 -> {
                val dialog = target as SelectModuleDialog
                val module = payload as Module
                // The result carries the chosen module and a flag marking it as a module click.
                val result = com.bumptech.glide.d_2.f(
                    arrayOf(
                        Pair("module", module),
                        Pair("result_module_click_action", true)
                    )
                )
                AppUtils.setFragmentResult(result, dialog)
                dialog.m()
            }
            13 -> {
                val content = payload as Content
                (target as ContentAdapter).onContentClick.invoke(content)
            }
            14 -> {
                val clip = target as Clip
                val code = clip.code
                if (code != null) {
                    val holder = payload as ClipViewHolder
                    val context = holder.itemView.context
                    AppUtils.shareContentLink(context, code)
                }
            }
            15 -> {
                val handler = (target as ContentHomeHolder).handler
                val content = payload as Content
                val type = content.type
                // A null type maps to -1, which matches no case, so the content opens through
                // viewModel. Only index 1 starts HacksBeginningActivity.
                val index = if (type != null) {
                    ContentTypeSwitchMap.`$SwitchMap$com$meltatix$model$Content$ContentType`[type.ordinal]
                } else {
                    -1
                }
                val fragment = handler.fragment
                if (index == 1) {
                    val factory = HacksBeginningActivity.intentFactory
                    val context = fragment.requireContext()
                    fragment.startActivity(factory.createIntent(context, content.code.toString()))
                    // overridePendingTransition must follow startActivity to apply to this launch.
                    // It is skipped when the fragment has no activity.
                    fragment.activity?.overridePendingTransition(R.anim.open_next, R.anim.close_main)
                } else {
                    fragment.viewModel.openContent(content)
                }
            }
            16 -> {
                val handler = (target as JumbotronAdapter).handler
                val feature = payload as Jumbotron.Feature
                val url = feature.url
                // A null URL makes the tap do nothing.
                if (url != null) {
                    val playCheck = kotlin.text.u_2.p(url, "play", false)
                    val fragment = handler.fragment
                    // Only a URL passing both u_2.p checks, for "play" and "playable=true", opens
                    // in the app. Every other URL goes to an external VIEW intent.
                    if (playCheck && kotlin.text.u_2.p(url, "playable=true", false)) {
                        val uri = Uri.parse(url)
                        fragment.viewModel.openUri(uri)
                    } else {
                        val uri = Uri.parse(url)
                        fragment.startActivity(Intent("android.intent.action.VIEW", uri))
                    }
                }
            }
            17 -> {
                val handler = (target as InstructorAdapter).handler
                val instructor = payload as Instructor
                val code = instructor.code
                val detail = kotlin.jvm.internal.b0_2.q(code, null)
                com.bumptech.glide.d_2.l0(handler.fragment, detail)
            }
            18 -> {
                val handler = (target as HomeContentAdapter).handler
                val content = payload as Content
                val type = content.type
                // This uses the same routing as kind 15: index 1 starts HacksBeginningActivity,
                // and everything else, including a null type, goes to openContent.
                val index = if (type != null) {
                    ContentTypeSwitchMap.`$SwitchMap$com$meltatix$model$Content$ContentType`[type.ordinal]
                } else {
                    -1
                }
                val fragment = handler.fragment
                if (index == 1) {
                    val factory = HacksBeginningActivity.intentFactory
                    val context = fragment.requireContext()
                    fragment.startActivity(factory.createIntent(context, content.code.toString()))
                    fragment.activity?.overridePendingTransition(R.anim.open_next, R.anim.close_main)
                } else {
                    fragment.viewModel.openContent(content)
                }
            }
            19 -> {
                val handler = (target as TagAdapter).handler
                val tag = payload as Tag
                // A null tag name becomes an empty string, and the id is passed as text.
                val name = tag.name ?: ""
                val id = tag.id.toString()
                val detail = kotlin.jvm.internal.b0_2.p(name, id)
                com.bumptech.glide.d_2.l0(handler.fragment, detail)
            }
            20 -> {
                val handler = (target as HomeContentListAdapter).handler
                val content = payload as Content
                val type = content.type
                // This uses the same routing as kind 15.
                val index = if (type != null) {
                    ContentTypeSwitchMap.`$SwitchMap$com$meltatix$model$Content$ContentType`[type.ordinal]
                } else {
                    -1
                }
                val fragment = handler.fragment
                if (index == 1) {
                    val factory = HacksBeginningActivity.intentFactory
                    val context = fragment.requireContext()
                    fragment.startActivity(factory.createIntent(context, content.code.toString()))
                    fragment.activity?.overridePendingTransition(R.anim.open_next, R.anim.close_main)
                } else {
                    fragment.viewModel.openContent(content)
                }
            }
            21 -> {
                val content = payload as Content
                (target as InstructorListAdapter).onContentClick.invoke(content)
            }
            22 -> {
                val course = payload as Course
                (target as CourseAdapter).onCourseClick.invoke(course)
            }
            23 -> {
                val course = payload as Course
                (target as ProgramsAdapter).onCourseClick.invoke(course)
            }
            24 -> {
                val course = payload as Course
                (target as TrainingAdapter).onCourseClick.invoke(course)
            }
            25 -> {
                val fragment = target as SearchFragment
                val tag = payload as Tag
                // As in kind 19, a null name becomes an empty string.
                val name = tag.name ?: ""
                val id = tag.id.toString()
                com.bumptech.glide.d_2.l0(fragment, kotlin.jvm.internal.b0_2.p(name, id))
            }
            26 -> {
                val content = payload as Content
                (target as SearchResultAdapter).onContentClick.invoke(content)
            }
            27 -> {
                val course = payload as Course
                (target as SearchResultAdapter).onCourseClick.invoke(course)
            }
            else -> {
                // Every kind not listed above ends here, so the payload must be a Keyword and the
                // target a SearchKeywordAdapter.
                val keyword = payload as Keyword
                (target as SearchKeywordAdapter).onKeywordClick.invoke(keyword)
            }
        }
    }
}
