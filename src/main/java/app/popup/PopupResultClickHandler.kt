/*
 * Handles a button on a Converter dialog: action id 0 sends a bundle with result_confirm_action
 * set to true, any other id sends result_cancel_action, and in both cases the dialog is then
 * dismissed.
 */
package app.popup

import androidx.core.os.bundleOf
import android.view.View
import app.popup.PopupResults as AppUtils

/**
 * 팝업 결과 클릭 핸들러
 * setFragmentResult를 하는 역할
 */
class PopupResultClickHandler(
    private val dialogFragment: Converter,
    private val actionId: Int
) : (View) -> Unit {
    
    override fun invoke(view: View) {
        when (actionId) {
            0 -> { // 확인 버튼 클릭
                // Each bundle carries only one of the two keys, so a listener can tell the buttons
                // apart by which key it finds.
                AppUtils.setFragmentResult(
                    bundleOf("result_confirm_action" to true),
                    dialogFragment
                )
                dialogFragment.dismiss()
            }
            
            else -> { // 취소 버튼 클릭
                AppUtils.setFragmentResult(
                    bundleOf("result_cancel_action" to true),
                    dialogFragment
                )
                dialogFragment.dismiss()
            }
        }
    }
}
