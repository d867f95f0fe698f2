package d

import android.content.Intent
import android.content.Context
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult

/**
 * An abstract base with two required members: a builds an Intent from a context and an input, and
 * c maps an intent and a result code to a value. b returns null unless a subclass overrides it.
 */
abstract class b_2 {

    abstract fun a(context: Context, input: Any?): Intent

    abstract fun c(intent: Intent?, resultCode: Int): Any?

    open fun b(
        context: Context,
        input: Any?,
    ): SynchronousResult<*>? {
        return null
    }
}
