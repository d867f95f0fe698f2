/*
 * Writes a playback position to the controller binding that kind selects. When that binding is
 * null, the write does nothing.
 */
package app.contentdetails

// Kind 0 updates the mini controller, any other kind the full controller.
class ProgressUpdater(
    private val owner: ContentDetailsFragment,
    private val progress: Int,
    private val time: String,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                owner.miniControllerBinding?.seekBar?.progress = progress
                // The mini controller shows one line, e.g. time "01:20" gives "01:20 / " followed
                // by playbackSource. The full controller splits these across two views.
                owner.miniControllerBinding?.tvTime?.text = "$time / ${owner.playbackSource}"
            }
            else -> {
                owner.fullControllerBinding?.seekBar?.progress = progress
                owner.fullControllerBinding?.titleText?.text = time
                owner.fullControllerBinding?.footerText?.text = owner.playbackSource
            }
        }
        return Unit
    }
}
