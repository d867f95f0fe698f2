/*
 * Builds or runs one content-details piece for the fragment, chosen by kind: kind 0 a details
 * adapter, kind 3 a player listener kept as the playback session, kinds 1, 2, 4 and 5 a fragment
 * action, and any other kind an instructor-content adapter. Callers cast the Any result.
 */
package app.contentdetails

class DetailsFunction(
    private val owner: ContentDetailsFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> ContentDetailsAdapter(
                owner.contentDetailsViewModel,
                ContentDetailLambda(owner, 0),
                ContentDetailLambda(owner, 1),
                ContentDetailLambda(owner, 3),
                ContentDetailLambda(owner, 4),
                owner.userPreference,
            )
            // dispatch returns Unit, so Unit becomes the result for these kinds.
            1, 2, 4, 5 -> { owner.dispatch() }
            3 -> PlayerEventListener(owner).also {
                owner.mainViewModel.playbackSession = it
            }
            else -> InstructorContentAdapter(
                ContentDetailLambda(owner, 17),
                owner.userPreference,
            )
        }

    /**
     * Reached only for kinds 1, 2, 4 and 5, so the else branch here means kind 5.
     */
    private fun ContentDetailsFragment.dispatch() {
        when (kind) {
            1 -> enterFullScreen()
            2 -> exitFullScreen()
            4 -> bindMiniControllerRoot()
            else -> bindFullControllerRoot()
        }
    }
}
