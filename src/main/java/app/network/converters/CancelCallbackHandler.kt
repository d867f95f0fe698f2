/*
 * Cancels the wrapped call every time it is invoked, whatever the throwable and whatever the kind
 * value.
 */
package app.network.converters

import kotlin.jvm.internal.Lambda

class CancelCallbackHandler(@JvmField val call: Call2<*>, @JvmField val kind: Int) : Lambda<Unit>(1), Function1<Throwable?, Unit> {
    override fun invoke(th: Throwable?) {
        when(kind){
            0-> call.cancel()
            1-> call.cancel()
            else->call.cancel()
        }
    }
}
