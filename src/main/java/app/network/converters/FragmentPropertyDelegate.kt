package app.network.converters

import android.view.View
import androidx.databinding.c_2
import androidx.databinding.h_2
import androidx.emoji2.text.o_2
import androidx.fragment.app.Fragment
import callbacks.IndexedCallback
import com.meltatix.R
import java.util.concurrent.CompletableFuture
import observers.CallbackObserver
import reflect.PropertyRef

/**
 * kind selects the role. For property use, 0 is a required argument, 1 is an optional argument and
 * 2 is a binding. For callbacks, 0 and 1 complete a future held in value, and others post to the
 * executor in key.
 */
class FragmentPropertyDelegate constructor(
        @JvmField val kind: Int,
        @JvmField var key: Any?,
        @JvmField var value: Any?,
) : Callback {
    constructor(fragment : Fragment) : this(2,null,fragment)
    constructor(key:String,int: Int) : this(int,key, null)
    fun getArgument(fragment: Fragment, property: PropertyRef<*>): Any? = when(kind){
        0-> {
        if (value == null) {
                val arguments = fragment.arguments
                    ?: throw IllegalStateException("There are no fragment arguments!")

                value = arguments.get((key as String))
                    ?: throw IllegalStateException("Argument not found by " + key as String)
            }
            value ?: throw IllegalArgumentException("Required value was null.")

        }
        else->{
            // Only non-null results are cached, so a missing optional argument is looked up again
            // on every read.
            if (value == null) {
                value = fragment.arguments
                    ?.get((key as String))
            }
            value
        }

    }
    /**
     * A cached binding under R.id.dataBinding is used first. Otherwise the root tag must be a
     * String, and a layout id of 0 is rejected.
     */
    private fun findBinding(root: View): h_2? {
        val mapper = c_2.a
        var binding = root.getTag(R.id.dataBinding) as h_2?
        if (binding == null) {
            val tag = root.tag
            if (tag !is String) {
                throw IllegalArgumentException("View is not a binding layout")
            }
            val layoutId = mapper.d(tag)
            if (layoutId == 0) {
                throw IllegalArgumentException("View is not a binding layout. Tag: $tag")
            }
            binding = mapper.b(root, layoutId)
        }
        return binding
    }
    /**
     * key caches the binding and value holds the fragment. Until a binding is cached, each read
     * registers another observer on the view lifecycle owner LiveData.
     */
    fun getBinding(thisRef: Fragment, property: PropertyRef<*>): h_2 {
        val binding = key as h_2?
        if (binding != null) {
            return binding
        }
        val fragment = value as Fragment

        fragment.viewLifecycleOwnerLiveData.d(
            fragment,
            CallbackObserver(1, IndexedCallback(this, 25))
        )

        val found = findBinding(thisRef.requireView())
        key = found
        requireNotNull(found) { "Required value was null." }
        found.S((value as Fragment).viewLifecycleOwner)
        return found
    }

    operator fun getValue(thisRef: Any, property: PropertyRef<*>): Any? = when(kind){
        0-> getArgument(thisRef as Fragment, property)
        1-> getArgument(thisRef as Fragment, property)
        else-> getBinding(thisRef as Fragment, property)
    }


    override fun onResponse(call: Call2, response: HttpResponse) {
        when(kind){
            // A non-successful response fails the future with HttpException instead of completing
            // it with the body.
            0-> if (response.rawResponse.isSuccessful) {
                (value as CompletableFuture<Any?>).complete(
                    response.body
                )
            } else {
                (value as CompletableFuture<Any?>).completeExceptionally(
                    HttpException(
                        response
                    )
                )
            }
            1-> (value as CompletableFuture<Any?>).complete(response)
            else-> (key as ExecutorCall).callbackExecutor.execute(o_2(16, this, value as Callback, response))
        }

    }
    override fun onFailure(call: Call2, t: Throwable) {
        when(kind){
            0-> (value as CompletableFuture<Any?>).completeExceptionally(
                t
            )
            1-> (value as CompletableFuture<Any?>).completeExceptionally(
                t
            )
            else-> (key as ExecutorCall).callbackExecutor.execute(o_2(17, this, value as Callback, t))
        }
    }
}
