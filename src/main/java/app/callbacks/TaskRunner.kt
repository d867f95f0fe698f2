/*
 * Runs one of several UI callbacks chosen by an integer kind, treating the untyped target as
 * whatever type that branch needs. Kinds 5 and 7 to 10 show or hide a card holder's tags list
 * depending on whether its adapter has items, each reading the holder's binding as a different
 * binding type. Kind 6 checks playback progress on the content details screen, pauses preview
 * playback past a fixed point and opens the info dialog.
 */
package app.callbacks

import app.content.CardViewHolder
import app.contentdetails.ContentDetailsFragment
import app.databinding.AbstractContentDetailsBinding
import app.databinding.AbstractVideoCardBinding
import app.databinding.CardListBindingBase
import app.databinding.ContentDetailBindingBase
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.exoplayer2.Player as PlayerControls
import com.google.android.exoplayer2.Player as PlayerEngine
import androidx.appcompat.app.AlertDialog
import app.contentdetails.isPreviewOnly

/**
 * Runnable that dispatches to one of several callbacks, selected by [kind].
 *
 * @param target The object the callback acts on.
 * @param kind Which callback to run.
 */
class TaskRunner(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        // Each branch casts target to its own type, so a mismatched target throws
        // ClassCastException; a kind with no branch does nothing.
        when (kind) {

            5 -> (target as CardViewHolder).run {
                i3_2.S((binding as ContentDetailBindingBase).rvTags, adapter.itemCount != 0)
            }
            6 -> {
                target as ContentDetailsFragment
                // Both checks must hold: the view model reports preview-only content and the
                // player's position, in milliseconds, is at least 30000, so playback at 29999
                // passes through untouched.
                if (target.contentDetailsViewModel.isPreviewOnly() &&
                    (target.exoPlayer as PlayerEngine).getPlaybackPosition() >= 30000L
                ) {
                    // Player is playing, pause it
                    if ((target.exoPlayer as PlayerControls).isPlaying()) {
                        (target.exoPlayer as PlayerControls).pause()
                    }

                    // Show the dialog only if it isn't already showing
                    if (target.infoDialog?.isShowing == false) {
                        // Reached only when the dialog exists and is not already showing, so
                        // repeated runs past the limit don't show it again or redo these steps; a
                        // null dialog skips the block entirely.
                        target.infoDialog?.show()
                        target.stopProgressTracking()
                        
                        // Update button color based on theme
                        target.context?.let { ctx ->
                            val isDarkMode = (ctx.resources.configuration.uiMode and 
                                android.content.res.Configuration.UI_MODE_NIGHT_MASK) == 
                                android.content.res.Configuration.UI_MODE_NIGHT_YES
                            
                            // Night mode is read from the current configuration each time the
                            // dialog opens, so the button color follows the active theme; with no
                            // context attached the color is left unchanged.
                            if (isDarkMode) {
                                target.infoDialog?.c(-1)?.setTextColor(-1)
                            } else {
                                target.infoDialog?.c(-1)?.setTextColor(-16777216)
                            }
                        }
                    }
                }
                // This runs on every kind 6 call whether or not the preview check matched, posting
                // the pending runnable one second later; with none set nothing is scheduled.
                target.pendingHideRunnable?.let { target.mainHandler.postDelayed(it, 1000) }
            }
            7 -> (target as CardViewHolder).run {
                i3_2.S((binding as AbstractVideoCardBinding).rvTags, adapter.itemCount != 0)
            }
            8 -> (target as CardViewHolder).run {
                i3_2.S((binding as AbstractVideoCardBinding).rvTags, adapter.itemCount != 0)
            }
            9 -> (target as CardViewHolder).run {
                i3_2.S((binding as CardListBindingBase).rvTags, adapter.itemCount != 0)
            }
            10 -> (target as CardViewHolder).run {
                i3_2.S((binding as AbstractContentDetailsBinding).rvTags, adapter.itemCount != 0)
            }
        }
    }
}

/** The player's position within the current item. */
private fun PlayerEngine.getPlaybackPosition(): Long = currentPosition

/** The dialog's button of the given kind (-1, BUTTON_POSITIVE). */
private fun AlertDialog.c(which: Int) = getButton(which)
