/*
 * A callback that one captured object and a kind number steer through three invoke overloads: the
 * Any? one for value callbacks, the View one for clicks and the Throwable? one for completions.
 * The Any? overload hands kinds 0, 2, 3 and 7 on to the Throwable? overload. Each kind casts
 * captured to the type it expects, so a kind paired with the wrong object fails with
 * ClassCastException. Kind 5 is the only one that adds to captured, by appending to it as a list.
 */
package app.core2

import androidx.lifecycle.viewModelScope
import app.course.CourseDetailsAdapter
import coursedetails.EnrollOrGoLessonCoroutine
import com.meltatix.features.main.settings.edit.ProfileEditActivity
import profile.SaveUserDataCoroutine

// The kinds of LambdaDispatcher that were library code merged in by the shrinker: Paging's load-state
// and hint bookkeeping (1, 4, 5, 6), DataStore's and the coroutines library's completion callbacks
// (0, 2, 3, 7 and the Throwable overload), Kotlin's collection and text helpers (26, 28 and the
// last one) and Google sign-in's intent selection (10). Those libraries keep their own classes, so
// these kinds stay out of the build; the app's kinds are in LambdaDispatcher. Kinds 9 (a course's
// enrol button) and 19 (the profile editor's save) are here too: no screen builds them, and the
// coroutines they launch (EnrollOrGoLessonCoroutine, SaveUserDataCoroutine) exist nowhere.
class LambdaDispatcherLibraries(val captured: Any, val kind: Int) {

    /**
     * Returns a Boolean for kinds 1 and 6, Unit for 4 and 5, a String for 26, and the called
     * helper's result for 28 and the last kind.
     */
    operator fun invoke(p1: Any?): Any? {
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

                // An unchanged state sends no notification; the stored state is replaced only
                // after both visibilities are read, so hadFooter sees the previous state.
                if (fragmentAdapterLoad.loadState != newLoadState) {

                    val hadFooter = FragmentAdapterLoad.isFooterVisible(fragmentAdapterLoad.loadState)

                    val hasFooter = FragmentAdapterLoad.isFooterVisible(newLoadState)

                    // The footer is the single row 0. Hidden to shown inserts it, shown to hidden
                    // removes it, shown to shown rebinds it, and hidden to hidden notifies
                    // nothing.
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

                // All three states are read into loadStates before the slots are cleared, so the
                // checks below use the earlier values.
                val isRefreshAtEnd = loadStates.a is l1.t0_2
                it.b.forEachIndexed { i, _ -> it.b[i] = null }

                // a retried refresh also covers append and prepend, so those are only queued without it
                if (isRefreshAtEnd) {
                    (captured as MutableList<l1.z0_2>).add(l1.z0_2.REFRESH)
                    it.c(l1.z0_2.REFRESH, l1.a_2.UNBLOCKED)
                }

                // If both refresh and append are l1.t0_2, captured gets only REFRESH, yet
                // it.a(APPEND) still runs.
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
                // True at the first element that captured.e accepts; an empty list gives false.
                stashedIds.a.any {
                    (captured as df.c_2).e(it)}
            }
            7 -> invoke(p1 as Throwable?)
            // A collection that holds itself prints that element as "(this Collection)" instead of
            // recursing.
            26 -> if (p1 === captured as oe.a_2<*>) "(this Collection)" else p1.toString()
            28 -> (captured as kotlin.text.g_2).e((p1 as Number).toInt())
            else -> kotlin.text.u_2.J(captured as CharSequence, p1 as df.c_2)
        }
    }

    /**
     * Click entry; kinds other than 9, 19 and 10 do nothing.
     */
    operator fun invoke(view: View) {
        when (kind) {
            9 -> {
                val viewModel = (captured as CourseDetailsAdapter).viewModel
                viewModel.viewModelScope.launch(block = EnrollOrGoLessonCoroutine(viewModel, null))
            }
            19 -> {
                val model = (captured as ProfileEditActivity).getViewModel()
                model.viewModelScope.launch(block = SaveUserDataCoroutine(model, null))
            }
            10 -> {
                val activity = captured as LoginActivity

                val binding = activity.getBinding() as LoginBaseBinding

                i3_2.R(binding.progressBar)

                val map = HashMap<AnalyticsParam, String>()
                map[AnalyticsParam.AccountType] = "Google"
                kotlin.jvm.internal.AnalyticsTracker.shared.logEvent(AnalyticsEvent.InitiateLogin, map)

                val signInClient = activity.signInClient

                // the client's sign-in mode decides which intent and action are handed out
                val mode = signInClient.d()
                // Mode 0 throws only after the progress bar and the analytics event have already
                // been handled.
                if (mode == 0) {
                    throw NullPointerException()
                }
                val options = signInClient.d as GoogleSignInOptions
                val context = signInClient.a
                // Mode 3 gives the fallback intent with the APPAUTH action, mode 4 the plain
                // intent, and any other mode the NO_IMPL action.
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
        }
    }

    /**
     * Completion entry; e is null when the work ended without an error.
     */
    operator fun invoke(e: Throwable?) {
        when (kind) {
            // A failure is stored in captured's g first. In every case, the store's absolute path
            // then leaves l0_2.j while the class-wide lock l0_2.k is held.
            0 -> {
                if (e != null) {
                    (captured as l0_2<Any?>).g.value = i_2(e)
                }

                val store = captured as l0_2<*>
                synchronized(l0_2.k) {
                    l0_2.j.remove(store.c().absolutePath)
                }
            }
            // tryEmit doesn't suspend; its Boolean result is ignored.
            2 -> {
                ((captured as androidx.fragment.app.h_2).b as MutableSharedFlow<Any?>).tryEmit(null)
            }
            // Every kind not matched above, 7 included, resumes the continuation with success even
            // when e is non-null.
            3 -> (captured as l1.n4_2<*>).close()
            else -> (captured as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
        }
    }
}
