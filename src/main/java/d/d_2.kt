package d

import android.content.Intent
import android.content.Context

/**
 * Casts the input straight to the Intent, so any non-Intent input throws. The result code and
 * intent are wrapped in an ActivityResult.
 */
class d_2 : b_2() {
    override fun a(context: Context, input: Any?): Intent = input as Intent

    override fun c(intent: Intent?, resultCode: Int) = androidx.activity.result.ActivityResult(resultCode, intent)
}
