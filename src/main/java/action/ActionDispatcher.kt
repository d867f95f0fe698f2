package action

import androidx.core.os.bundleOf
import app.popup.RatingDialogFragment
import com.meltatix.features.details.ContentDetailsViewModel
import com.willy.ratingbar.ScaleRatingBar

/**
 * The popups' listeners; kind selects which one: 18 is the rating dialog's star bar, which hands
 * the chosen stars back as the dialog's "result" and closes it.
 */
class ActionDispatcher(private val owner: Any, private val kind: Int) : ScaleRatingBar.OnRatingChangeListener {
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
