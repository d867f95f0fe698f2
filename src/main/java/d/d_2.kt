package d

import android.content.Intent
import androidx.activity.i_2

class d_2 : b_2() {
    /**
     * The input must be a non-null Intent, otherwise the cast throws.
     */
    override fun a(context: i_2, input: Any?): Intent = input as Intent

    override fun c(intent: Intent?, resultCode: Int) = androidx.activity.result.a_2(intent, resultCode)
}
