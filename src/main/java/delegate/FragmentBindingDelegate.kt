package delegate

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/**
 * A fragment's data binding, read from its current view: the binding the view already carries,
 * else one made for it by the app's binding mapper. Nothing is cached here, so a recreated view is
 * never read through the binding of the view it replaced.
 */
class FragmentBindingDelegate(private val fragment: Fragment) {

    operator fun <B : ViewDataBinding> getValue(thisRef: Any, property: KProperty<*>): B {
        val binding = DataBindingUtil.bind<B>(fragment.requireView())
            ?: throw IllegalStateException("${property.name}: the view is not a binding layout")
        if (binding.lifecycleOwner == null) {
            binding.lifecycleOwner = fragment.viewLifecycleOwner
        }
        return binding
    }
}
