/*
 * Handles a click in one of two ways, chosen by mode, and this decides how source and payload are
 * read. Mode 0 treats them as the plan card list and the subscriptions screen, and any other mode
 * treats them as a notice adapter and a notice.
 */
package app.subscriptions.ui

import android.view.View
import com.meltatix.features.subscriptions.SubscriptionsActivity
import com.meltatix.model.Notice
import app.notification.NoticeListAdapter

class PlanClickListener(
    private val mode: Int,
    private val source: Any,
    private val payload: Any
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                val views = source as List<View>
                // The clicked view must be in the list, because indexOf gives -1 otherwise and the
                // items lookup below would throw. Note that the selection is stored before that
                // lookup.
                val index = views.indexOf(view)
                val activity = payload as SubscriptionsActivity
                activity.viewModel.selectedIndex.value = index
                val item = activity.viewModel.items[index]
                activity.updateBenefitCards(item)
            }
            else -> {
                val adapter = source as NoticeListAdapter
                val notice = payload as Notice
                adapter.onNoticeClick(notice)
            }
        }
    }
}
