package home

import com.meltatix.features.main.home.TabHomeFragment

class HomeRefreshCollector(private val fragment: TabHomeFragment) {
    suspend fun collect(boundData:RefreshState){
        // Only the default state stops the spinner. Any other state leaves isRefreshing unchanged.
        if (boundData==HomeDefaultInstance){

            fragment.binding4.swipeRefreshLayout.isRefreshing = false
        }
    }
}
