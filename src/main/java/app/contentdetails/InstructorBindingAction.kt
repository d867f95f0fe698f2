/*
 * Fills one of two controller layouts from the player item, chosen by kind: 0 sets title and
 * instructor text in the mini controller, and any other value loads the instructor image and name
 * into the full controller.
 */
package app.contentdetails

import com.bumptech.glide.Glide

/**
 * Binds instructor/player metadata into the active controller layout.
 */
internal class InstructorBindingAction(
    private val fragment: ContentDetailsFragment,
    private val state: ContentDetailsState,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.bindMiniControllerRoot()
                fragment.binding.titleView?.text = state.playerItem.title
                fragment.binding.instructorView?.text = state.playerItem.instructorNameAndCareer
            }

            else -> {
                fragment.bindFullControllerRoot()
                // If the full controller binding or its icon is null, the image load is skipped; a
                // null profile URL is still handed to Glide.
                fragment.fullControllerBinding?.speedIcon?.let { speedIcon ->
                    Glide.with(fragment)
                        .load(state.playerItem.instructor?.profileImageUrl)
                        .into(speedIcon)
                }
                fragment.fullControllerBinding?.durationText?.text =
                    state.playerItem.instructor?.name
            }
        }
    }
}
