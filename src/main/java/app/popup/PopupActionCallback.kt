package app.popup

import com.meltatix.features.popup.PopupCatalogActivity
import ui.Navigator

/**
 * 팝업 액션 콜백
 * 각 액션 클릭 시 호출될 콜백
 */
class PopupActionCallback(
    private val activity: PopupCatalogActivity,
    private val actionId: Int
) : () -> Unit {
    
    override fun invoke() {
        // Any id other than 0 or 1 shows the cancel message; the upcoming popup passes 2.
        when (actionId) {
            0 -> { // 완료 버튼 클릭
                Navigator.showMessage(activity, "done 클릭")
            }
            1 -> { // 확인 버튼 클릭
                Navigator.showMessage(activity, "confirm 클릭")
            }
            else -> { // 취소 버튼 클릭
                Navigator.showMessage(activity, "cancel 클릭")
            }
        }
    }
}
