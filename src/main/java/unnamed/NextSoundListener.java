/*
 * Tap handler that stops both players on the splace screen, advances the shared static soundIndex
 * and plays the soundIds entry it now points to.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import headshot.games.app.babyphone.splace;

public class NextSoundListener implements View.OnClickListener {
    final splace activity;
    public NextSoundListener(splace activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        if (activity.numbersPlayer.isPlaying()) { activity.numbersPlayer.stop(); }
        if (activity.soundPlayer.isPlaying()) { activity.soundPlayer.stop(); }
        // soundIndex cycles 0 to 5 and back: from 5 the next tap wraps to 0, so soundIds needs at
        // least six entries.
        if (splace.soundIndex == 5) {
            splace.soundIndex = 0;
        } else {
            splace.soundIndex++;
        }
        splace.releaseSoundOf(activity);
        activity.soundPlayer = MediaPlayer.create(activity.getApplicationContext(), activity.soundIds[splace.soundIndex]);
        activity.soundPlayer.start();
    }
}
