/*
 * Acts as a click callback for the popup catalog screen. Action id 2 treats its argument as a
 * low-rating reason and shows it as a message. Every other id opens one of three dialogs, and the
 * listener for that dialog's result is registered on the activity's fragment manager before the
 * dialog is added. The handler given to the low-rating dialog is itself an instance of this class
 * with id 2, so one type both opens that dialog and receives its reason.
 */
package app.popup

import androidx.core.os.bundleOf
import app.popup.PopupResultListener as ActionDispatcher
import android.view.View
import com.meltatix.features.popup.PopupCatalogActivity
import app.popup.PopupResultListener as ListenerDispatcher
import ui.Navigator

/**
 * 팝업 다이얼로그 클릭 핸들러
 * 각 팝업 타입별로 다른 핸들러 생성
 */
class PopupDialogClickHandler(
    private val activity: PopupCatalogActivity,
    private val actionId: Int
) : (Any?) -> Unit {
    
    /**
     * Id 2 expects a String and every other id expects a View; a value of the wrong type fails the
     * cast and throws.
     */
    override fun invoke(value: Any?) {
        when (actionId) {
            2 -> { // 낮은 평점 사유 전송
                val reason = value as String
                Navigator.showMessage(activity, "send 클릭 (사유: $reason)")
            }
            
            else -> invoke(value as View)
        }
    }
    
    fun invoke(view: View) {
        when (actionId) {
            0 -> { // NotificationConfirmDialogFragment
                val fragmentManager = activity.supportFragmentManager
                
                val callback = PopupActionCallback(activity, 0)
                
                val dialog = NotificationConfirmDialogFragment()
                dialog.arguments = bundleOf(
                    "title" to "",
                    "description" to "",
                    "cancelable" to true
                )
                
                // The listener goes in before the dialog is added, so it is already registered
                // when the dialog can first report back; commitAllowingStateLoss lets the add run
                // even after the activity saved its state, at the risk of losing it on restore.
                fragmentManager.setPopupResultListener(activity, ActionDispatcher(callback, 19))
                fragmentManager.beginTransaction()
                    .add(dialog, "NotificationConfirmDialogFragment")
                    .commitAllowingStateLoss()
            }
            
            1 -> { // UpcomingPopupDialogFragment
                val fragmentManager = activity.supportFragmentManager
                
                val confirmCallback = PopupActionCallback(activity, 1)
                val cancelCallback = PopupActionCallback(activity, 2)
                
                val dialog = Converter()
                dialog.arguments = bundleOf(
                    "title" to "",
                    "description" to "",
                    "cancelable" to true
                )
                
                // Confirm and cancel each get their own callback, and the two callbacks show
                // different messages.
                fragmentManager.setPopupResultListener(
                    activity,
                    app.popup.PopupResultListener(21, confirmCallback, cancelCallback)
                )
                fragmentManager.beginTransaction()
                    .add(dialog, "UpcomingPopupDialogFragment")
                    .commitAllowingStateLoss()
            }
            
            else -> { // ContentsLowRatingReasonDialogFragment
                val fragmentManager = activity.supportFragmentManager
                
                val onSendClick = PopupDialogClickHandler(activity, 2)
                
                val dialog = LowRatingReasonDialogFragment()
                dialog.arguments = bundleOf(
                    "cancelable" to true
                )
                
                fragmentManager.setPopupResultListener(activity, ListenerDispatcher(2, onSendClick))
                fragmentManager.beginTransaction()
                    .add(dialog, "ContentsLowRatingReasonDialogFragment")
                    .commitAllowingStateLoss()
            }
        }
    }
}
