/*
 * Toggles the music screen's shared notePlayer: a click pauses it while it is playing, and
 * otherwise starts or resumes it. The player must already exist.
 */
package unnamed;

import android.view.View;

import headshot.games.app.babyphone.Musicactivity;

public class PlayPauseClickListener implements View.OnClickListener {
    final Musicactivity activity;

    public PlayPauseClickListener(final Musicactivity activity) {
        this.activity = activity;
    }

	@Override
	public void onClick(final View v) {
        if (activity.notePlayer.isPlaying()) {
            activity.notePlayer.pause();
        } else {
            activity.notePlayer.start();
        }
	}
	
}
