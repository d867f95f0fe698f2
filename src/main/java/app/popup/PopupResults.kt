package app.popup

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleOwner
import app.search.bundleArg
import kotlin.properties.ReadOnlyProperty

/**
 * How a popup dialog reports to the screen that showed it: one fragment-result key for every popup;
 * the bundle says which button was used ("result_done_action", "result_confirm_action",
 * "result_cancel_action", "result_send_action" with "result_reason").
 */
object PopupResults {
    const val REQUEST_KEY = "popup_result"

    /** Posts [result] from [dialog] to the fragment manager that shows it. */
    fun setFragmentResult(result: Bundle, dialog: Fragment) {
        dialog.parentFragmentManager.setFragmentResult(REQUEST_KEY, result)
    }

    /** The same, under the dialogs' second name for it. */
    fun setTutoResult(result: Bundle, dialog: Fragment) = setFragmentResult(result, dialog)
}

/** Listens, for as long as [owner] is started, to the results of the popups this manager shows. */
fun FragmentManager.setPopupResultListener(owner: LifecycleOwner, listener: FragmentResultListener) {
    setFragmentResultListener(PopupResults.REQUEST_KEY, owner, listener)
}

/** Dialog arguments: [b] reads one, typed as its default. */
object DialogArgs {
    fun <T> b(fragment: Fragment, key: String, default: T): ReadOnlyProperty<Any, T> = bundleArg(key, default)
}

/**
 * Turns a popup's result into the callback for the button used: [onDone] (confirm dialog),
 * [onSend] with the reason (low-rating dialog), [onConfirm] / [onCancel] (upcoming dialog).
 */
class PopupResultListener private constructor(
    private val onDone: (() -> Unit)?,
    private val onSend: ((Any?) -> Unit)?,
    private val onConfirm: (() -> Unit)?,
    private val onCancel: (() -> Unit)?
) : FragmentResultListener {

    constructor(onDone: () -> Unit, kind: Int) : this(onDone, null, null, null)
    constructor(kind: Int, onSend: (Any?) -> Unit) : this(null, onSend, null, null)
    constructor(kind: Int, onConfirm: () -> Unit, onCancel: () -> Unit) : this(null, null, onConfirm, onCancel)

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (result.getBoolean("result_done_action")) onDone?.invoke()
        if (result.getBoolean("result_send_action")) onSend?.invoke(result.getString("result_reason").orEmpty())
        if (result.getBoolean("result_confirm_action")) onConfirm?.invoke()
        if (result.getBoolean("result_cancel_action")) onCancel?.invoke()
    }
}
