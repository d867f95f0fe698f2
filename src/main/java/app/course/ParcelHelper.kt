package app.course

import app.databinding.CourseCardBindingBase

/**
 * Follows the course's loading state on its top card: the like toggle can't be pressed while the
 * course is being loaded.
 */
class ParcelHelper(private val holder: DetailsViewHolder) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isLoading: Boolean) {
        (holder.dataBinding as CourseCardBindingBase).likeLayout.isEnabled = !isLoading
    }
}
