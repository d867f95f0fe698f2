/*
 * Five playback rates, declared from fastest to slowest. Each label is built by concatenating its
 * number, so ""+1.25+"x" gives 1.25x and ""+1.0+"x" gives 1.0x.
 */
package app.contentdetails;

import org.jetbrains.annotations.NotNull;

public enum PlaybackSpeed {
	SPEED_2(""+2.0+"x", 2.0f),
	SPEED_1_25(""+1.25+"x", 1.25f),
	SPEED_1_0(""+1.0+"x", 1.0f),
	SPEED_0_75(""+0.75+"x", 0.75f),
	SPEED_0_5(""+0.5+"x", 0.5f);

	private final float speed;
	@NotNull
	private final String text;

	PlaybackSpeed(String text, float speed) {
		this.text = text;
		this.speed = speed;
	}

	public final float getSpeed() {
		return speed;
	}

	@NotNull
	public final String getText() {
		return text;
	}
}
