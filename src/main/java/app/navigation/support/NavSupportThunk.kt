/*
 * Packs no-argument lambdas into one Function0 class, where the selector picks a body and receiver
 * and argument are the captured values that body casts. The bodies build a DataStore file path,
 * detach a text watcher, create a paging source or open shared preferences.
 */
package app.navigation.support

import android.content.Context
import android.text.TextWatcher
import android.widget.EditText
import com.meltatix.features.main.search.SearchResultViewModel
import app.contentdetails.PagedContentSource
import app.hack.HackLikeRepository
import app.hack.ShortsPagingSource
import androidx.paging.PagingSource
import java.io.File

/**
 * No-argument lambdas merged into one class; [selector] picks the body.
 */
class NavSupportThunk(val selector:Int,val receiver:Any?,val argument:Any?) : Function0<Any?> {
    override fun invoke():Any? = when (selector) {
        // The file sits under the app's filesDir in datastore/ and is named from the holder's
        // storeName.
        0 -> { val c=receiver as Context; val h=argument as SettingsStoreHolder; val fileName="${h.storeName}.preferences_pb"; File(c.applicationContext.filesDir,"datastore/$fileName") }
        1 -> { val e=receiver as EditText; val w=argument as TextWatcher; e.removeTextChangedListener(w) }
        2 -> createDelegate()
        3 -> createDelegate()
        else -> { val c=receiver as Context; val n=argument as String; c.getSharedPreferences("${n}.user.pref",0) }
    }
    /**
     * Only selector 2 yields a ShortsPagingSource, and every other selector, including 3, builds a
     * PagedContentSource.
     */
    fun createDelegate(): PagingSource<*,*> = when (selector) {
        2 -> ShortsPagingSource((receiver as HackLikeRepository).api,argument as String)
        else -> PagedContentSource(receiver as SearchResultViewModel,argument as String)
    }
}
