package app.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelStoreOwner
import timber.log.Timber

/**
 * The app's helpers the click handlers call as AppUtils members (AppUtils.kt, left out of the
 * build, holds them as top-level functions among library internals).
 */
object AppUtils {
    /** Opens the share sheet with the link of content [contentCode]; failures are dropped. */
    fun shareContentLink(context: Context, contentCode: String) {
        val link = "https://media-portal.example/contents/%s".format(contentCode)
        try {
            Timber.d("--- shareLink: $link")
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, link)
                type = "text/plain"
            }
            context.startActivity(Intent.createChooser(sendIntent, "Share"))
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    /** Hands [result] to the screen that opened [dialog], under the key "result". */
    fun setFragmentResult(result: Bundle, dialog: DialogFragment) {
        dialog.parentFragmentManager.setFragmentResult("result", result)
    }

    /** The store owner a view-model delegate's owner producer gives, made on first use. */
    fun getOwner(owner: Lazy<ViewModelStoreOwner>): ViewModelStoreOwner = owner.value

    /** Same as [getOwner], under the name the view-model factory lambdas call. */
    fun unwrapViewModel(owner: Lazy<ViewModelStoreOwner>): ViewModelStoreOwner = getOwner(owner)
}
