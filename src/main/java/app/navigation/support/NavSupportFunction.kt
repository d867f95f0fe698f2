/*
 * Packs many one-argument lambdas into one Function1 class, where each instance keeps an integer
 * selector and invoke casts its argument to the type that selector expects before running the
 * matching body. The bodies walk view and context chains, read navigation tags and destinations,
 * set navigation builder flags, query paging accessor state and call database statement methods.
 * The companion holds shared instances, and a wrong argument type fails with ClassCastException at
 * the cast.
 */
package app.navigation.support

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.AnimBuilder
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.meltatix.R
import database.DataStoreEntry
import database.DataStoreFile
import paging.AccessorState
import paging.LoadStateModifier
import paging.LoadType
import preferences.ResourceKey
import java.lang.ref.WeakReference

/**
 * Single-argument lambdas merged into one class; [selector] picks the body.
 */
class NavSupportFunction(val selector:Int) : Function1<Any?,Any?> {
    /**
     * Branches with nothing to return yield Unit so every case fits Any?, and any selector above
     * 28 falls to else, which only casts to View.
     */
    override fun invoke(value:Any?):Any? = when (selector) {
        // Ignores the context and always returns an empty list.
        0 -> { value as Context; emptyList<Any?>() }
        1 -> { val e=value as Map.Entry<*,*>; "  ${(e.key as ResourceKey).name} = ${e.value}" }
        2 -> { value as CreationExtras; ViewModelStore() }
        3 -> { val v=value as View; v.parent as? View }
        4 -> { val v=value as View; v.getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner }
        // Unwraps one ContextWrapper layer, and a context that is not a wrapper gives null.
        5 -> { val c=value as Context; val n=(c as? ContextWrapper)?.baseContext; n }
        6 -> { val c=value as Context; val n=(c as? ContextWrapper)?.baseContext; n }
        7 -> { val b=value as AnimBuilder; b.run { enter=0; exit=0 }; Unit }
        8 -> { val b=value as PopUpToBuilder; b.inclusive=true; Unit }
        // Returns the parent graph only when this destination is that graph's start destination,
        // and otherwise null.
        9 -> { val d=value as NavDestination; val p=d.parent; if(p!=null&&p.startDestinationId==d.id) p else null }
        10 -> { val d=value as NavDestination; val p=d.parent; if(p!=null&&p.startDestinationId==d.id) p else null }
        11 -> { val d=value as NavDestination; d.parent }
        // The true flag lets the lookup also search parent graphs, and a destination that is not a
        // graph gives null.
        12 -> { val d=value as NavDestination; if(d is NavGraph) d.findNode(d.startDestinationId,true) else null }
        13 -> { val v=value as View; v.parent as? View }
        // The tag may hold a WeakReference or the controller itself, and a cleared reference or
        // any other tag gives null.
        14 -> { val v=value as View; val t=v.getTag(R.id.nav_controller_view_tag); if(t is WeakReference<*>) t.get() as NavController? else t as? NavController }
        15 -> { val b=value as NavOptionsBuilder; b.launchSingleTop=true; Unit }
        16 -> { val f=value as ()->Any?; f.invoke(); Unit }
        // Marks both append and prepend as requiring refresh and leaves the REFRESH state as it
        // is.
        17 -> { val a=value as AccessorState; a.updateState(LoadType.APPEND, LoadStateModifier.REQUIRES_REFRESH);a.updateState(LoadType.PREPEND,LoadStateModifier.REQUIRES_REFRESH); Unit }
        // Finds the first non-refresh event whose type is UNBLOCKED in states, which is indexed by
        // enum ordinal, and returns its type and paging state or null.
        18 -> { val a=value as AccessorState; a.events.firstOrNull{it.loadType!=LoadType.REFRESH&&a.states[it.loadType.ordinal]==LoadStateModifier.UNBLOCKED}?.let{e->Pair(e.loadType,e.pagingState)} }
        // Returns the paging state of the first queued refresh event, or null when there is none.
        19 -> { val a=value as AccessorState; a.events.firstOrNull{it.loadType==LoadType.REFRESH}?.pagingState }
        20 -> (value as DataStoreFile).attachedDatabases()
        21 -> (value as DataStoreFile).inTransaction()
        22 -> (value as DataStoreFile).getPath()
        23 -> { value as DataStoreFile; null }
        24 -> (value as DataStoreEntry).executeInsert()
        25 -> (value as DataStoreEntry).executeUpdateDelete()
        26 -> String(value as ByteArray, Charsets.UTF_8)
        27 -> String(value as ByteArray, Charsets.UTF_8)
        28 -> { value as View; Unit }
        else -> { value as View; Unit }
    }
    companion object {
        val CONTEXT_UNWRAP = NavSupportFunction(0)

        val ENTRY_FORMAT = NavSupportFunction(1)

        val VIEW_MODEL_INIT = NavSupportFunction(2)

        val PARENT_VIEW = NavSupportFunction(3)

        val VIEW_TREE_OWNER = NavSupportFunction(4)

        val BASE_CONTEXT = NavSupportFunction(5)

        val ANIM_RESET = NavSupportFunction(7)

        val POP_UP_TO = NavSupportFunction(8)

        /**
         * Built with selector 8, so invoking it sets inclusive on a PopUpToBuilder, the same body
         * as POP_UP_TO.
         */
        val DESTINATION_PARENT = NavSupportFunction(8)

        val SAME_DESTINATION = NavSupportFunction(9)

        val NAV_CONTROLLER_LOOKUP = NavSupportFunction(10)

        val NAV_OPTIONS_SINGLE_TOP = NavSupportFunction(15)

        val INVALIDATE_ACTION = NavSupportFunction(12)

        /**
         * Selector 13 returns the view's parent when that parent is a View.
         */
        val PREPEND_APPEND_REFRESH = NavSupportFunction(13)

        val FIND_NON_REFRESH_LOAD = NavSupportFunction(18)

        val FIND_REFRESH_LOAD = NavSupportFunction(19)

        /**
         * Selector 16 calls the passed no-argument function and discards its result.
         */
        val DATASTORE_OBJECT_ID = NavSupportFunction(16)

        val DATASTORE_PATH: NavSupportFunction = NavSupportFunction(22)

        /**
         * Selector 23 returns null without calling anything on the file.
         */
        val DATASTORE_CLOSE: NavSupportFunction = NavSupportFunction(23)

        /**
         * The String constructor replaces malformed UTF-8 sequences instead of throwing.
         */
        val DECODE_UTF8: NavSupportFunction = NavSupportFunction(26)
    }
}
