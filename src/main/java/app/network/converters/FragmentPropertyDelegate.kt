/*
 * Serves as a property delegate on fragments, working in one of three modes chosen by kind. Kinds
 * 0 and 1 read a fragment argument by a string key and cache it in value. Kind 0 fails if the
 * argument is absent, while kind 1 returns null. Any other kind finds the fragment view's data
 * binding, keeping the fragment in value and caching the binding in key. It also ties the binding
 * to the view lifecycle.
 */
package app.network.converters

import android.view.View
import com.meltatix.DataBinderMapperImpl
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.meltatix.R
import com.meltatix.logger.BindingLifecycleObserver
import kotlin.reflect.KProperty as PropertyRef

class FragmentPropertyDelegate<T> constructor(
        @JvmField val kind: Int,
        @JvmField var key: Any?,
        @JvmField var value: Any?,
) {
    /**
     * Binding mode: kind 2 sends getAny to getBinding, with the fragment held in value until the
     * binding is cached in key.
     */
    constructor(fragment : Fragment) : this(2,null,fragment)
    /**
     * Argument mode: key names the bundle entry, and kind 0 makes it required while kind 1 makes
     * it optional.
     */
    constructor(key:String,int: Int) : this(int,key, null)
    /**
     * The bundle is read only while value is still null; once a value has been read, later calls
     * return the cache.
     */
    fun getArgument(fragment: Fragment, property: PropertyRef<*>): Any? = when(kind){
        0-> {
        if (value == null) {
                // Required mode throws if the fragment has no arguments bundle or if the key maps
                // to nothing.
                val arguments = fragment.arguments
                    ?: throw IllegalStateException("There are no fragment arguments!")

                value = arguments.get((key as String))
                    ?: throw IllegalStateException("Argument not found by " + key as String)
            }
            value ?: throw IllegalArgumentException("Required value was null.")

        }
        else->{
            // Optional mode returns null for a missing bundle or key, and since null is not
            // cached, the bundle is read again on the next access.
            if (value == null) {
                value = fragment.arguments
                    ?.get((key as String))
            }
            value
        }

    }
    /**
     * The binding stored on the view under R.id.dataBinding is preferred. Otherwise the view's
     * string tag is mapped to a layout id, and a binding is created for the existing root view.
     */
    private fun findBinding(root: View): ViewDataBinding? {
        val mapper = DataBinderMapperImpl()
        var binding = root.getTag(R.id.dataBinding) as ViewDataBinding?
        if (binding == null) {
            val tag = root.tag
            if (tag !is String) {
                throw IllegalArgumentException("View is not a binding layout")
            }
            val layoutId = mapper.getLayoutId(tag)
            // A layout id of 0 from the mapper means the tag does not name a binding layout.
            if (layoutId == 0) {
                throw IllegalArgumentException("View is not a binding layout. Tag: $tag")
            }
            binding = mapper.getDataBinder(null, root, layoutId)
        }
        return binding
    }
    fun getBinding(thisRef: Fragment, property: PropertyRef<*>): ViewDataBinding {
        // In this mode key holds the cached binding, so after the first successful lookup it is
        // returned straight away.
        val binding = key as ViewDataBinding?
        if (binding != null) {
            return binding
        }
        val fragment = value as Fragment

        // Each time the fragment gets a new view lifecycle owner, a BindingLifecycleObserver
        // holding this delegate is added to that lifecycle.
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
            owner?.lifecycle?.addObserver(BindingLifecycleObserver(this))
        }

        val found = findBinding(thisRef.requireView())
        key = found
        requireNotNull(found) { "Required value was null." }
        // This makes the binding's observers follow the fragment's view lifecycle rather than the
        // fragment's own lifecycle.
        found.lifecycleOwner = (value as Fragment).viewLifecycleOwner
        return found
    }

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any, property: PropertyRef<*>): T = getAny(thisRef, property) as T

    /**
     * Kinds 0 and 1 both go to getArgument, which tells them apart by kind. Every other kind goes
     * to the binding lookup.
     */
    fun getAny(thisRef: Any, property: PropertyRef<*>): Any? = when(kind){
        0-> getArgument(thisRef as Fragment, property)
        1-> getArgument(thisRef as Fragment, property)
        else-> getBinding(thisRef as Fragment, property)
    }
}
