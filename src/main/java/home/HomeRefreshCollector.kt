/*
 * Stops the pull-to-refresh spinner when the collected state equals HomeDefaultInstance.INSTANCE,
 * and leaves other states untouched.
 */
package home

import com.meltatix.features.main.home.TabHomeFragment
import home.HomeStateBase as RefreshState

class HomeRefreshCollector(private val fragment: TabHomeFragment) {
    suspend fun collect(boundData:RefreshState){
        if (boundData==HomeDefaultInstance.INSTANCE){

            fragment.binding.refresh.isRefreshing = false
        }
    }
}
