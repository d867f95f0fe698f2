/*
 * Serves as one callback object for many screens. Kind picks the body, and captured is cast to the
 * host that body expects, so a mismatched pair fails with ClassCastException. The untyped invoke
 * casts its argument and forwards Views to invoke(View) and Content to handleContentClick. It
 * handles list positions, notices, lifecycle owners and strings itself. Every dialog path ends by
 * closing its dialog through n(false, false).
 */
package app.core2

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.hack.ClipAdapter
import clip.ClipFragment
import app.flow.ClipFragmentHostThree
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.R
import com.meltatix.features.WebViewActivity
import com.meltatix.features.login.LoginActivity
import com.meltatix.features.main.byposition.TabByPositionFragment
import com.meltatix.features.main.hack.beginning.HacksBeginningActivity
import com.meltatix.features.main.my.TabMyFragment
import com.meltatix.features.main.settings.SettingsActivity
import com.meltatix.logger.BindingLifecycleObserver
import com.meltatix.model.Clip
import com.meltatix.model.Content
import com.meltatix.model.Notice
import app.contentdetails.ContentDetailsAdapter
import app.contentdetails.likeToggle
import app.contentdetails.ViewModelErrorHandlerTwo
import mytab.ContentListFragment
import app.databinding.LoginBaseBinding
import app.network.converters.FragmentPropertyDelegate
import app.popup.LowRatingReasonDialogFragment
import app.popup.NotificationConfirmDialogFragment
import app.popup.PopupResults
import app.popup.RatingDialogFragment
import app.paging.HiddenTagDetailsFragment
import app.keys.KeyboardUtils
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.notification.NoticeFragment
import app.onboard.UpdateUserNameAction
import recommendations.RecommendationsFragment
import app.onboard2.UsernameFragment
import androidx.fragment.app.DialogFragment

// One class for many small callbacks; kind selects which callback body runs on captured.
class LambdaDispatcher(val captured: Any, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Returns Unit for each kind it handles; kinds 9, 19, 26 and any unlisted value throw
     * IllegalArgumentException.
     */
    override operator fun invoke(p1: Any?): Any? {
        return when (kind) {

            // Casting to View selects the View overload below, whose Unit becomes this branch's
            // value; kind 10 lands in that overload's else branch.
            8 -> invoke(p1 as View)
            10 -> invoke(p1 as View)
            11 -> handleContentClick(p1 as Content)
            12 -> {
                // p1 is a list position; a null item at that position skips playClick.
                val pos = (p1 as Number).toInt()
                val clipAdapter = captured as ClipAdapter
                (clipAdapter.peek(pos) as Clip?)?.let { data -> clipAdapter.playClick(data) }
                Unit
            }
            13 -> handleContentClick(p1 as Content)
            14 -> handleContentClick(p1 as Content)
            15 -> handleContentClick(p1 as Content)
            16 -> handleContentClick(p1 as Content)
            17 -> handleContentClick(p1 as Content)
            18 -> invoke(p1 as View)
            20 -> {
                val notice = p1 as Notice
                val fragment = captured as NoticeFragment
                notice.url?.let {
                    if (!it.startsWith("https") && !it.startsWith("http")) {
                        val i = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                        fragment.startActivity(i)
                    } else {
                        fragment.startActivity(WebViewActivity.newIntent(fragment.requireContext(), it))
                    }
                }

                // The notice shows as read at once; the request goes out only when it was unread.
                fragment.viewModel.readNotice(notice)
                Unit
            }
            21 -> invoke(p1 as View)
            22 -> invoke(p1 as View)
            23 -> invoke(p1 as View)
            24 -> invoke(p1 as View)
            25 -> {
                val owner = p1 as LifecycleOwner
                // Each call adds a new observer, so repeated calls register several observers for
                // the same delegate.
                owner.lifecycle.addObserver(BindingLifecycleObserver(captured as FragmentPropertyDelegate<*>))
                Unit
            }
            27 -> {
                (captured as ArrayList<String>).add(p1 as String)
                Unit
            }
            else -> throw IllegalArgumentException("No callback of kind $kind takes a value")
        }
    }

    operator fun invoke(view: View) {
        when (kind) {
            8 -> {
                val viewModel = (captured as ContentDetailsAdapter).viewModel
                // ViewModelErrorHandlerTwo is built with the CoroutineExceptionHandler key and
                // passed as the launch context, so uncaught failures from likeToggle go to it; the
                // job ends with viewModelScope.
                viewModel.viewModelScope.launch(
                    ViewModelErrorHandlerTwo(CoroutineExceptionHandler.Key, viewModel),
                    block = { viewModel.likeToggle() }
                )
            }
            18 -> {
                val fragment = captured as TabMyFragment
                fragment.startActivity(SettingsActivity.createIntent(fragment.requireContext()))
            }
            21 -> {
                val fragment = captured as UsernameFragment
                val context = fragment.requireContext()
                // The keyboard is hidden first; the username is read at click time and sent
                // exactly as typed, with no trimming and no empty check here.
                KeyboardUtils.hideKeyboard(context, fragment.binding.editText)
                val value = fragment.viewModel
                val username = fragment.binding.editText.text.toString()
                value.viewModelScope.launch { UpdateUserNameAction(value, username).invoke() }
            }
            22 -> {
                val navBar = (captured as LowRatingReasonDialogFragment).binding

                // -1 is RadioGroup's value for no selection, in which case no result is set and
                // the dialog only closes.
                if (navBar.radioGroup.checkedRadioButtonId != -1) {

                    val binding = (captured as LowRatingReasonDialogFragment).binding

                    // The first checked of the three buttons supplies the reason text; a checked
                    // button other than these gives an empty reason.
                    val reason = when {
                        binding.reason1Button.isChecked -> binding.reason1Button.text.toString()
                        (captured as LowRatingReasonDialogFragment).binding.reason2Button.isChecked -> (captured as LowRatingReasonDialogFragment).binding.reason2Button.text.toString()
                        (captured as LowRatingReasonDialogFragment).binding.reason3Button.isChecked -> (captured as LowRatingReasonDialogFragment).binding.reason3Button.text.toString()
                        else -> ""
                    }
                    val result = bundleOf("result_send_action" to true, "result_reason" to reason)
                    (captured as LowRatingReasonDialogFragment).parentFragmentManager.setFragmentResult(PopupResults.REQUEST_KEY, result)
                }
                (captured as LowRatingReasonDialogFragment).n(false, false)
            }
            // Closes the rating dialog without setting any fragment result.
            23 -> (captured as RatingDialogFragment).n(false, false)
            else -> {
                // Reached by kind 10 and by any kind without its own branch; the result is set
                // before the dialog closes.
                val result = bundleOf("result_done_action" to true)
                (captured as NotificationConfirmDialogFragment).parentFragmentManager.setFragmentResult(PopupResults.REQUEST_KEY, result)
                (captured as NotificationConfirmDialogFragment).n(false, false)
            }
        }
    }


    /**
     * Kinds 11 and 13 to 16 pass content straight to their host's mainViewModel; kind 17, and any
     * other, goes to ContentListFragment.
     */
    fun handleContentClick(content: Content) {
        when (kind) {
            11 -> (captured as TabByPositionFragment).mainViewModel.launchContent(content)
            13 -> (captured as ClipFragment).mainViewModel.launchContent(content)
            14 -> (captured as RecommendationsFragment).mainViewModel.launchContent(content)
            15 -> (captured as HiddenTagDetailsFragment).mainViewModel.launchContent(content)
            16 -> (captured as ClipFragmentHostThree).mainViewModel.launchContent(content)
            else -> {
                val fragment = captured as ContentListFragment
                when(content.type){
                    // Only short clips skip launchContent; they open HacksBeginningActivity with
                    // content.code as text.
                    Content.ContentType.CLIP_SHORT -> {
                        fragment.startActivity(HacksBeginningActivity.newIntent(fragment.requireContext(),
                            content.code.toString())
                        )
                        // overridePendingTransition must follow startActivity directly to apply to
                        // it; with no attached activity the animation is skipped.
                        fragment.activity?.overridePendingTransition(R.anim.open_next, R.anim.close_main)
                    }
                    else -> {fragment
                        .mainViewModel.launchContent(content)
                    }
                }

            }
        }
    }
}

/** Closes the dialog; allowStateLoss closes it even after its activity saved its state. */
@Suppress("UNUSED_PARAMETER")
private fun DialogFragment.n(allowStateLoss: Boolean, fromOnDismiss: Boolean) =
    if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
