package home

import androidx.lifecycle.ViewModelStoreOwner
import com.meltatix.features.main.home.TabHomeFragment

// One producer class shared by several lazy values; kind selects which one this instance is.
class HomeViewModelFactory internal constructor(
    private val target: Any,
    private val kind: Int
) : Function0<Any> {
    /**
     * Kind 0 builds the home list adapter, kind 1 calls target as a producer, and any other
     * kind reads a lazy owner's store. A target of the wrong type throws ClassCastException.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val fragment = target as TabHomeFragment
                HomeAdapter(
                    fragment.homeViewModel, TabHomeFragmentHolder(fragment), fragment.userPreference
                )
            }
            1 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            else -> {
                val owner = (target as Lazy<*>).value as ViewModelStoreOwner
                owner.viewModelStore
            }
        }
    }
}
