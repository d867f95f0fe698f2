package viewbinding

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/**
 * The data binding of a fragment's view, of the type the property declares: bound on the first
 * read after the view exists, found again on later reads.
 */
class FragmentBindingDelegate(private val fragment: Fragment) {
    operator fun <T : ViewDataBinding> getValue(thisRef: Any, property: KProperty<*>): T {
        val view = fragment.requireView()
        return DataBindingUtil.getBinding<T>(view) ?: DataBindingUtil.bind<T>(view)!!
    }
}
