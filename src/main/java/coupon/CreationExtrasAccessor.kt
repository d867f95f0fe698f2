/*
 * Exposes a ComponentActivity's default view-model creation extras as a no-argument function, so
 * callers receive them typed as Any and must cast.
 */
package coupon

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasAccessor(
    private val activity: ComponentActivity,
    private val selector: Int,
) : Function0<Any> {
    override fun invoke(): Any = getCreationExtras()

    fun getCreationExtras(): CreationExtras = activity.defaultViewModelCreationExtras
}
