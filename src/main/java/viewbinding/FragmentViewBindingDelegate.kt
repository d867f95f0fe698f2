package viewbinding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/**
 * A fragment's data binding as a property: `val binding: SomeBinding by
 * FragmentViewBindingDelegate(this)`. The binding is looked up on the fragment's current view
 * (bound through the app's binding mapper on first use) and made to follow the view's lifecycle. A
 * new view (the fragment detached and attached again) gets its own binding.
 */
class FragmentViewBindingDelegate(private val fragment: Fragment) {
    private var view: View? = null
    private var binding: ViewDataBinding? = null

    @Suppress("UNCHECKED_CAST")
    operator fun <B : ViewDataBinding> getValue(thisRef: Any?, property: KProperty<*>): B {
        val root = fragment.requireView()
        if (root !== view || binding == null) {
            val found = DataBindingUtil.getBinding<ViewDataBinding>(root) ?: DataBindingUtil.bind<ViewDataBinding>(root)
            requireNotNull(found) { "View is not a binding layout" }
            found.lifecycleOwner = fragment.viewLifecycleOwner
            view = root
            binding = found
        }
        return binding as B
    }
}
