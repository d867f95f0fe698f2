package action

import androidx.core.os.bundleOf
import app.popup.RatingDialogFragment
import com.meltatix.features.details.ContentDetailsViewModel
import com.willy.ratingbar.ScaleRatingBar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.meltatix.features.main.hack.beginning.HacksBeginningActivity

/**
 * The screens' listeners; kind selects which one: 5 is the clip feed's refresh, 18 the rating
 * dialog's star bar, which hands the chosen stars back as the dialog's "result" and closes it.
 */
class ActionDispatcher(private val owner: Any, private val kind: Int) : ScaleRatingBar.OnRatingChangeListener,
    SwipeRefreshLayout.OnRefreshListener {

    /** Kind 5: the clip feed's pull-to-refresh reloads the clips from the first page. */
    override fun onRefresh() {
        (owner as HacksBeginningActivity).adapter.refresh()
    }

    override fun onRatingChange(ratingBar: ScaleRatingBar, rating: Float, fromUser: Boolean) {
        when (kind) {
            else -> {
                val dialog = owner as RatingDialogFragment
                // Only a tap on the stars rates; setting the bar in code does not.
                if (!fromUser || rating <= 0f) return
                dialog.parentFragmentManager.setFragmentResult(
                    "result",
                    bundleOf(ContentDetailsViewModel.RATING_RESULT_KEY to rating)
                )
                dialog.dismiss()
            }
        }
    }
}
