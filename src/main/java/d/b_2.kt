package d

import android.content.Intent
import android.content.Context as i_2
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult as a_2

abstract class b_2 {

    abstract fun a(context: i_2, input: Any?): Intent

    abstract fun c(intent: Intent?, resultCode: Int): Any?

    open fun b(
        context: i_2,
        input: Any?,
    ): a_2<*>? {
        // Returns null unless a subclass overrides b.
        return null
    }
}
