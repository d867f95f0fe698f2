/*
 * Creates the adapter for a TabByPositionFragment list by kind: 0 gives a ContentAdapter whose
 * clicks go through LambdaDispatcher with code 11, and any other kind gives a TagAdapter.
 */
package app.tabs

import adapters.ContentAdapter
import adapters.TagAdapter
import app.core2.LambdaDispatcher
import com.meltatix.features.main.byposition.TabByPositionFragment

class AdapterFactory(private val fragment:TabByPositionFragment,private val kind:Int): Function0<Any> {
    override fun invoke(): Any {
        return when(kind){
            0->ContentAdapter(onContentClick = { LambdaDispatcher(fragment, 11)(it) }, userPreference = fragment.userPreference)
            else->TagAdapter(viewModel = fragment.viewModel)

        }
    }
}
