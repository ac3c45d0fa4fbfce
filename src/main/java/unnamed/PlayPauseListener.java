/*
 * Tap handler that toggles the splace screen's numbers track: it pauses the track while playing,
 * otherwise starts it or resumes from the paused position.
 */
package unnamed;

import android.view.View;

import headshot.games.app.babyphone.splace;

public class PlayPauseListener implements View.OnClickListener {
    final splace activity;
    public PlayPauseListener(splace activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        if (activity.numbersPlayer.isPlaying()) {
            activity.numbersPlayer.pause();
        } else {
            activity.numbersPlayer.start();
        }
    }
}
