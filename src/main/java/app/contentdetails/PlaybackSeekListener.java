/*
 * Seek-bar listener that moves the fragment's player to a point proportional to the bar's
 * progress, scaled against getDuration(), whenever the user drags the bar.
 */
package app.contentdetails;

import android.widget.SeekBar;
import app.core3.SeekBarChangeAdapter;

public final class PlaybackSeekListener extends SeekBarChangeAdapter {
	public final ContentDetailsFragment owner;
	public final int mode;



	public PlaybackSeekListener(ContentDetailsFragment fragment, int mode) {
		super();
		this.mode = mode;
		this.owner = fragment;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		switch (mode){
			case 0:
			// Only user drags seek. Progress set from code reports fromUser as false and leaves
			// the player alone.
			if (fromUser) {
				ContentDetailsFragment.Companion.getClass();
				// Progress is read as a percentage, so a duration of 60000 and a progress of 25
				// seek to 60000 * 25 / 100 = 15000.
				owner.getExoPlayer().seekTo((owner.getDuration() * progress) / 100);
			}
			break;
			default:
			if (fromUser) {
				ContentDetailsFragment.Companion.getClass();
				owner.getExoPlayer().seekTo((owner.getDuration() * progress) / 100);
			}

		}
	}
}
