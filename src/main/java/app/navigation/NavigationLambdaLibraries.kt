/*
 * Runs one of four jobs chosen by kind, and target and payload mean something different for each.
 * Kind 0 puts enter and exit animations into a NavOptionsBuilder and, for some graph targets, a
 * pop up to the start destination. Kind 1 adds a paging load request to an accessor's queue and
 * returns whether it was added. Kind 3 passes on an OK activity result or else finishes the
 * activity. Kind 12 attaches a TabSelectedListener to a tab's controller and a reselect listener
 * to the bottom bar. Any other kind does nothing and returns Unit.
 */
package app.navigation

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.AnimBuilder as NavAnimBuilder
import androidx.navigation.PopUpToBuilder as NavPopUpToBuilder
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.meltatix.features.main.MainActivity
import app.main.events.TabSelectedListener
import androidx.activity.result.ActivityResult
import paging.LoadStateEvent
import paging.LoadStateModifier
import paging.LoadType
import paging.PagingAccessorState
import paging.PagingState
import app.navigation.support.NavSupportFunction

/**
 * The kinds of NavigationLambda that are library code merged into it by the shrinker, kept here
 * out of the build: 0 is navigation-options setup (androidx.navigation), 1 queues a paging load
 * (androidx.paging internals), 3 passes a login activity result on (Facebook SDK internals), 12
 * wires a tab controller through NavController internals (the main screen uses
 * app.main.events.TabSelectHook instead).
 */
internal class NavigationLambdaLibraries(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : (Any?) -> Any? {
    /**
     * p1, target and payload are cast to the types of the chosen kind, so passing the wrong types
     * for a kind throws ClassCastException.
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
                options.popEnterAnim = -1
                options.popExitAnim = -1
                // Pops up to the start destination when the target graph is not the parent of the current destination
                val destination = target as NavDestination
                var popToStart = false
                if (destination is NavGraph) {
                    val controller = payload as NavController
                    // This is true only when no graph from the target up through its parents is
                    // the current destination's parent; a target that is not a graph never pops.
                    popToStart = generateSequence(destination, NavSupportFunction.PARENT).none { element ->
                        element == controller.currentDestination?.parent
                    }
                }
                if (popToStart) {
                    val graph = (payload as NavController).graph
                    // This takes the last element of the sequence that
                    // NavSupportFunction.START_DESTINATION produces from the root graph's start
                    // node; the sequence ends at the first null step.
                    val startDestination = generateSequence(
                        graph.findNode(graph.startDestinationId, true),
                        NavSupportFunction.START_DESTINATION
                    ).last()
                    navOptions.popUpToId = (startDestination as NavDestination).id
                    val popUpTo = NavPopUpToBuilder()
                    NavSupportFunction.POP_UP_TO.invoke(popUpTo)
                    // Only inclusive is copied from the POP_UP_TO builder, because popUpToId was
                    // already set on the line before.
                    navOptions.inclusive = popUpTo.inclusive
                }
            }
            1 -> {
                // Queues a request for this load type unless one is already pending
                val accessor = p1 as PagingAccessorState
                val loadType = target as LoadType
                val pagingState = payload as PagingState
                val pendingRequests = accessor.pendingRequests
                val existing = pendingRequests.firstOrNull { request ->
                    (request as LoadStateEvent).loadType == loadType
                } as LoadStateEvent?
                var added = false
                // A pending request of this load type is not queued a second time; it just takes
                // the newer paging state, and added stays false.
                if (existing != null) {
                    existing.pagingState = pagingState
                } else {
                    val blockState = accessor.blockStates[loadType.ordinal]
                    // A non-refresh load that waits on a refresh is still queued, but added stays
                    // false for it.
                    if (blockState == LoadStateModifier.REQUIRES_REFRESH && loadType != LoadType.REFRESH) {
                        pendingRequests.addLast(LoadStateEvent(loadType, pagingState))
                    } else if (blockState == LoadStateModifier.UNBLOCKED || loadType == LoadType.REFRESH) {
                        val errors = accessor.errors
                        // A refresh clears its own stored error first, so it is queued even after
                        // a refresh that failed; other load types stay out of the queue while
                        // their error is set.
                        if (loadType == LoadType.REFRESH) {
                            errors[LoadType.REFRESH.ordinal] = null
                        }
                        if (errors[loadType.ordinal] == null) {
                            pendingRequests.addLast(LoadStateEvent(loadType, pagingState))
                            added = true
                        }
                    }
                }
                // This is true only when the unblocked or refresh branch has just queued a new
                // request.
                return added
            }
            3 -> {
                val result = p1 as ActivityResult
                // -1 is Activity.RESULT_OK; any other result code, a cancel included, closes the
                // activity in payload.
                if (result.resultCode == -1) {
                    (target as h4.y_2).m().l(y3.h_2.Login.toRequestCode(), result.resultCode, result.data)
                } else {
                    (payload as FragmentActivity).finish()
                }
            }
            12 -> {
                val navController = p1 as NavController
                val activity = payload as MainActivity
                val listener = TabSelectedListener(activity)
                // The listener is added straight to the list, so it is not called at once; the
                // lines below call it with the top back-stack entry's destination when the stack
                // is not empty.
                navController.onDestinationChangedListeners.add(listener)
                val backQueue = navController.backQueue
                if (!backQueue.isEmpty()) {
                    listener.onDestinationChanged(navController, (backQueue.last() as NavBackStackEntry).destination)
                }
                (target as BottomNavigationView).setOnItemReselectedListener(
                    com.dordavel.channel.plugin.android.activity.chat.viewholder.a_2(20, activity, navController)
                )
            }
        }
        // Kind 1 has already returned its Boolean above; kinds 0, 3, 12 and any unknown kind end
        // here with Unit.
        return Unit
    }
}
