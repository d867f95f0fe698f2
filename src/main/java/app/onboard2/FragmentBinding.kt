package app.onboard2

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/**
 * The data binding of [fragment]'s current view: the binding already on the view, else one bound
 * to it (once per view), with the view's lifecycle as its owner. Read only while the view exists.
 */
class FragmentBinding(private val fragment: Fragment) {
    operator fun <B : ViewDataBinding> getValue(thisRef: Any, property: KProperty<*>): B {
        val view = fragment.requireView()
        return DataBindingUtil.getBinding(view)
            ?: DataBindingUtil.bind<B>(view)!!.also { it.lifecycleOwner = fragment.viewLifecycleOwner }
    }
}
