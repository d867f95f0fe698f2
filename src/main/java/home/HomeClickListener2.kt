/*
 * Handles home screen clicks, with kind choosing the action. Kind 0 opens either a mail composer
 * or the ChannelIO messenger from a TabHomeFragment. Kind 1 passes a new search fragment built
 * with two empty strings to d_2.l0. Any other kind opens a ClipFragmentHostThree from the
 * navigator of a HomeAdapter's click listener. The target must have the type its kind expects, or
 * the cast throws ClassCastException.
 */
package home

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.meltatix.features.main.home.TabHomeFragment
import com.dordavel.channel.plugin.android.ChannelIO
import app.flow.ClipFragmentHostThree
import app.search.SearchFragment

class HomeClickListener2 internal constructor(
    private val target: Any,
    private val kind: Int
) :
    Function1<View, Unit> {
    override fun invoke(v: View) {
        when (kind) {
            0 -> {
                val fragment = target as TabHomeFragment
                // The contact route depends on isEmailContactPreferred, and false opens the
                // ChannelIO messenger instead of mail.
                if (fragment.isEmailContactPreferred()) {
                    fragment.userPreference.user.email
                    // This bare mailto: SENDTO intent is used only as the selector of the SEND
                    // intent below, which carries the recipients, subject and body.
                    val selector = Intent(Intent.ACTION_SENDTO)
                    selector.data = Uri.parse("mailto:")
                    val recipients = arrayOf("info@company.example")
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.putExtra(Intent.EXTRA_EMAIL, recipients)
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Do you really want to improve your game?")
                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        "\nFeel free to contact us if you have any questions\n\n\n"
                    )
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    // Limits the chooser to mail apps.
                    intent.selector = selector
                    try {
                        val activity: Context? = fragment.activity
                        if (activity != null) {
                            val packageManager: PackageManager? = activity.packageManager
                            // With no activity, no package manager or no app to handle the intent,
                            // the click does nothing.
                            if (packageManager != null && intent.resolveActivity(packageManager) != null) {
                                fragment.startActivity(intent)
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception thrown while starting the activity is shown as a long
                        // toast with its message.
                        Toast.makeText(fragment.activity, e.message, Toast.LENGTH_LONG).show()
                    }
                } else {
                    ChannelIO.showMessenger(fragment.activity)
                }
            }
            1 -> {
                val fragment = target as TabHomeFragment
                com.bumptech.glide.d_2.l0(fragment, ScreenFactory.newSearchFragment("", ""))
            }
            else -> {
                // Other kinds expect a HomeAdapter as the target and reach the fragment through
                // its click listener's navigator.
                val navigator = (target as HomeAdapter).clickListener.navigator
                com.bumptech.glide.d_2.l0(navigator.fragment, ClipFragmentHostThree())
            }
        }
    }
}
