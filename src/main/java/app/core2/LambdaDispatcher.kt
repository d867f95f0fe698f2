package app.core2

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.hack.ClipAdapter
import clipfeed.ClipFragment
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
import com.meltatix.features.main.settings.edit.ProfileEditActivity
import com.meltatix.logger.BindingLifecycleObserver
import com.meltatix.model.Clip
import com.meltatix.model.Content
import com.meltatix.model.Notice
import app.contentdetails.ContentDetailsAdapter
import app.contentdetails.LikeToggleCoroutine
import app.contentdetails.ViewModelErrorHandlerTwo
import mytab.ContentListFragment
import app.course.CourseDetailsAdapter
import coursedetails.EnrollOrGoLessonCoroutine
import app.databinding.LoginBaseBinding
import app.network.converters.FragmentPropertyDelegate
import app.popup.LowRatingReasonDialogFragment
import app.popup.NotificationConfirmDialogFragment
import app.popup.RatingDialogFragment
import app.paging.HiddenTagDetailsFragment
import app.keys.KeyboardUtils
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import loadstate.FragmentAdapterLoad
import app.notification.NoticeFragment
import noticelist.NoticeUpdater
import noticelist.ReadNoticeCoroutine
import onboarding.UpdateUserNameCoroutine
import onboarding.UpdateUserNameErrorHandler
import profile.SaveUserDataCoroutine
import recommendations.RecommendationsFragment
import app.onboard2.UsernameFragment
import app.utils.AppUtils

// One class for many small callbacks; kind selects which callback body runs on captured.
class LambdaDispatcher(val captured: Any, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Each kind expects one type for p1, and a mismatch throws ClassCastException. Kinds 0, 2, 3
     * and 7 go to the Throwable overload; 8 to 10, 18, 19 and 21 to 24 go to the View overload; 11
     * and 13 to 17 go to handleContentClick.
     */
    override operator fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> invoke(p1 as Throwable?)
            1 -> {
                val it = p1 as l1.b_2
                it.a == captured as l1.z0_2
            }
            2 -> invoke(p1 as Throwable?)
            3 -> invoke(p1 as Throwable?)
            4 -> {
                val loadState = p1 as l1.x_2

                val fragmentAdapterLoad = captured as FragmentAdapterLoad

                val newLoadState = loadState.c

                // Notifies only when the load state actually changes. The footer is the single
                // item at position 0.
                if (fragmentAdapterLoad.loadState != newLoadState) {

                    // Must be read before the assignment below, which overwrites the old state.
                    val hadFooter = FragmentAdapterLoad.isFooterVisible(fragmentAdapterLoad.loadState)

                    val hasFooter = FragmentAdapterLoad.isFooterVisible(newLoadState)

                    // Hidden to visible inserts, visible to hidden removes, visible to visible
                    // changes, and hidden to hidden notifies nothing.
                    if (hadFooter && !hasFooter) {
                        fragmentAdapterLoad.notifyItemRemoved(0)
                    } else if (hasFooter && !hadFooter) {
                        fragmentAdapterLoad.notifyItemInserted(0)
                    } else if (hadFooter && hasFooter) {
                        fragmentAdapterLoad.notifyItemChanged(0)
                    }

                    fragmentAdapterLoad.loadState = newLoadState
                }

                Unit

            }
            5 -> {
                val it = p1 as l1.d_2
                val refresh = it.b(l1.z0_2.REFRESH)
                val append = it.b(l1.z0_2.APPEND)
                val prepend = it.b(l1.z0_2.PREPEND)
                val loadStates = l1.y0_2(refresh, prepend, append)

                // Taken before the slots of it.b are nulled, so the check sees the original
                // states.
                val isRefreshAtEnd = loadStates.a is l1.t0_2
                it.b.forEachIndexed { i, _ -> it.b[i] = null }

                // a retried refresh also covers append and prepend, so those are only queued without it
                if (isRefreshAtEnd) {
                    (captured as MutableList<l1.z0_2>).add(l1.z0_2.REFRESH)
                    it.c(l1.z0_2.REFRESH, l1.a_2.UNBLOCKED)
                }

                // it.a still runs for APPEND when a refresh was queued; only the list entry is
                // skipped.
                if (loadStates.c is l1.t0_2) {
                    if (!isRefreshAtEnd) (captured as MutableList<l1.z0_2>).add(l1.z0_2.APPEND)
                    it.a(l1.z0_2.APPEND)
                }

                if (loadStates.b is l1.t0_2) {
                    if (!isRefreshAtEnd) (captured as MutableList<l1.z0_2>).add(l1.z0_2.PREPEND)
                    it.a(l1.z0_2.PREPEND)
                }

                Unit
            }
            6 -> {
                val stashedIds = p1 as l1.w4_2
                // True as soon as one element passes captured.e; false on an empty collection.
                stashedIds.a.any {
                    (captured as df.c_2).e(it)}
            }
            7 -> invoke(p1 as Throwable?)

            8 -> invoke(p1 as View)
            9 -> invoke(p1 as View)
            10 -> invoke(p1 as View)
            11 -> handleContentClick(p1 as Content)
            12 -> {
                val pos = (p1 as Number).toInt()
                val clipAdapter = captured as ClipAdapter
                (clipAdapter.getItem(pos) as Clip?)?.let { data -> clipAdapter.playClick(data) }
                Unit
            }
            13 -> handleContentClick(p1 as Content)
            14 -> handleContentClick(p1 as Content)
            15 -> handleContentClick(p1 as Content)
            16 -> handleContentClick(p1 as Content)
            17 -> handleContentClick(p1 as Content)
            18 -> invoke(p1 as View)
            19 -> invoke(p1 as View)
            20 -> {
                val notice = p1 as Notice
                val fragment = captured as NoticeFragment
                // A null url opens nothing, but the notice list is still updated below.
                notice.url?.let {
                    // Only a url starting with "http" goes to WebViewActivity. Anything else is
                    // handed to the system as an ACTION_VIEW intent.
                    if (!it.startsWith("https") && !it.startsWith("http")) {
                        val i = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                        fragment.startActivity(i)
                    } else {
                        fragment.startActivity(WebViewActivity.newIntent(fragment.requireContext(), it))
                    }
                }

                val value = fragment.viewModel.value
                val notices = value.notices
                // The list is replaced through NoticeUpdater on every click, even for a notice
                // already read.
                notices.value = oe.x_2.y(notices.value as Collection<Notice>, NoticeUpdater(notice))
                // The read request launches only when isRead is exactly false, so a null isRead
                // sends none.
                if (notice.isRead == false) {
                    com.bumptech.glide.e_2.A(value).launch(block = ReadNoticeCoroutine(value, notice, null))
                }
                Unit
            }
            21 -> invoke(p1 as View)
            22 -> invoke(p1 as View)
            23 -> invoke(p1 as View)
            24 -> invoke(p1 as View)
            25 -> {
                val owner = p1 as LifecycleOwner
                owner.lifecycle.addObserver(BindingLifecycleObserver(captured as FragmentPropertyDelegate))
                Unit
            }
            // A collection that contains itself prints "(this Collection)" instead of recursing
            // forever.
            26 -> if (p1 === captured as oe.a_2<*>) "(this Collection)" else p1.toString()
            27 -> {
                (captured as ArrayList<String>).add(p1 as String)
                Unit
            }
            28 -> (captured as kotlin.text.g_2).e((p1 as Number).toInt())
            else -> kotlin.text.u_2.J(captured as CharSequence, p1 as df.c_2)
        }
    }

    operator fun invoke(view: View) {
        when (kind) {
            8 -> {
                val viewModel = (captured as ContentDetailsAdapter).viewModel
                com.bumptech.glide.e_2.A(viewModel).launch(
                    ViewModelErrorHandlerTwo(CoroutineExceptionHandler.Key, viewModel),
                    block = LikeToggleCoroutine(viewModel, null)
                )
            }
            9 -> {
                val viewModel = (captured as CourseDetailsAdapter).viewModel
                com.bumptech.glide.e_2.A(viewModel).launch(block = EnrollOrGoLessonCoroutine(viewModel, null))
            }
            10 -> {
                val activity = captured as LoginActivity

                val binding = activity.getBinding() as LoginBaseBinding

                i3_2.R(binding.progressBar)

                // Logged before the mode check, so the event is recorded even when mode 0 throws.
                val map = HashMap<AnalyticsParam, String>()
                map[AnalyticsParam.AccountType] = "Google"
                kotlin.jvm.internal.AnalyticsTracker.shared.logEvent(AnalyticsEvent.InitiateLogin, map)

                val signInClient = activity.signInClient

                // the client's sign-in mode decides which intent and action are handed out
                val mode = signInClient.d()
                // Mode 0 throws before any intent is built, so nothing is launched.
                if (mode == 0) {
                    throw NullPointerException()
                }
                val options = signInClient.d as GoogleSignInOptions
                val context = signInClient.a
                // The mode is offset by one. Mode 3 gives the APPAUTH action, mode 4 the plain
                // intent, and every other nonzero mode the NO_IMPL action.
                val intent = when (mode - 1) {
                    2 -> {
                        k7.j_2.a.b("getFallbackSignInIntent()", arrayOf<Any>())
                        k7.j_2.a(context, options)
                            .apply { action = "com.google.android.gms.auth.APPAUTH_SIGN_IN" }
                    }

                    3 -> k7.j_2.a(context, options)

                    else -> {
                        k7.j_2.a.b("getNoImplementationSignInIntent()", arrayOf<Any>())
                        k7.j_2.a(context, options)
                            .apply { action = "com.google.android.gms.auth.NO_IMPL" }
                    }
                }
                activity.googleSignInLauncher.a(intent)
            }
            18 -> {
                val fragment = captured as TabMyFragment
                fragment.startActivity(SettingsActivity.createIntent(fragment.requireContext()))
            }
            19 -> {
                val model = (captured as ProfileEditActivity).getViewModel()
                com.bumptech.glide.e_2.A(model).launch(block = SaveUserDataCoroutine(model, null))
            }
            21 -> {
                val fragment = captured as UsernameFragment
                val context = fragment.requireContext()
                // Keyboard is hidden first; the username is the edit text's content at click time.
                KeyboardUtils.hideKeyboard(context, fragment.getBinding9().editText)
                val value = fragment.viewModel.value
                val username = fragment.getBinding9().editText.text.toString()
                com.bumptech.glide.e_2.A(value).launch(
                    UpdateUserNameErrorHandler(CoroutineExceptionHandler.Key, value),
                    block = UpdateUserNameCoroutine(value, username, null)
                )
            }
            22 -> {
                val navBar = (captured as LowRatingReasonDialogFragment).binding

                // -1 means no radio button is checked, so no result is sent but the dialog is
                // still dismissed.
                if (navBar.radioGroup.checkedRadioButtonId != -1) {

                    val binding = (captured as LowRatingReasonDialogFragment).binding

                    // A checked button other than the three reasons yields an empty reason.
                    val reason = when {
                        binding.reason1Button.isChecked -> binding.reason1Button.text.toString()
                        (captured as LowRatingReasonDialogFragment).binding.reason2Button.isChecked -> (captured as LowRatingReasonDialogFragment).binding.reason2Button.text.toString()
                        (captured as LowRatingReasonDialogFragment).binding.reason3Button.isChecked -> (captured as LowRatingReasonDialogFragment).binding.reason3Button.text.toString()
                        else -> ""
                    }
                    val result = com.bumptech.glide.d_2.f("result_send_action" to true, "result_reason" to reason)
                    AppUtils.setTutoResult(result, captured as LowRatingReasonDialogFragment)
                }
                (captured as LowRatingReasonDialogFragment).n(false, false)
            }
            // Dismisses without setting any result.
            23 -> (captured as RatingDialogFragment).n(false, false)
            else -> {
                // Covers kind 24 and any kind not matched above. It always reports the done action
                // before dismissing.
                val result = com.bumptech.glide.d_2.f("result_done_action" to true)
                AppUtils.setTutoResult(result, captured as NotificationConfirmDialogFragment)
                (captured as NotificationConfirmDialogFragment).n(false, false)
            }
        }
    }

    operator fun invoke(e: Throwable?) {
        when (kind) {
            // A null e leaves g unchanged, but the path entry is removed either way.
            0 -> {
                if (e != null) {
                    (captured as l0_2<Any?>).g.value = i_2(e)
                }

                val store = captured as l0_2<*>
                // l0_2.j is only touched under l0_2.k, keyed by the file's absolute path.
                synchronized(l0_2.k) {
                    l0_2.j.remove(store.c().absolutePath)
                }
            }
            // tryEmit never suspends. Its boolean result is ignored, so a rejected emission goes
            // unnoticed.
            2 -> {
                ((captured as androidx.fragment.app.h_2).b as MutableSharedFlow<Any?>).tryEmit(null)
            }
            // e is not used; the channel is closed without a cause.
            3 -> (captured as l1.n4_2<*>).close()
            else -> (captured as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
        }
    }

    fun handleContentClick(content: Content) {
        when (kind) {
            // Kinds 11 and 13 to 16 differ only in which fragment's mainViewModel opens the
            // content.
            11 -> (captured as TabByPositionFragment).mainViewModel.value.openContent(content)
            13 -> (captured as ClipFragment).mainViewModel.value.openContent(content)
            14 -> (captured as RecommendationsFragment).mainViewModel.value.openContent(content)
            15 -> (captured as HiddenTagDetailsFragment).mainViewModel.value.openContent(content)
            16 -> (captured as ClipFragmentHostThree).mainViewModel.value.openContent(content)
            else -> {
                // Kind 17 and any unmatched kind land here. Only this path special-cases
                // questionnaires.
                val fragment = captured as ContentListFragment
                when(content.type){
                    Content.ContentType.questionnaire -> {
                        fragment.startActivity(HacksBeginningActivity.newIntent(fragment.requireContext(),
                            content.code.toString())
                        )
                        // Called right after startActivity so the transition applies to this
                        // launch. It is skipped when the fragment has no activity.
                        fragment.activity?.overridePendingTransition(R.anim.open_next, R.anim.close_main)
                    }
                    else -> {fragment
                        .mainViewModel.value.openContent(content)
                    }
                }

            }
        }
    }
}
