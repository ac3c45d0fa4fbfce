/*
 * Tap handler on the splace screen that plays the raw sound seven and loops an eight-frame picture
 * animation in letterImage. It stops one other running animation, has the activity release its
 * sound player, starts a new one, then rebuilds itemList7 and animation7 from scratch. These
 * fields are shared with the other number listeners, which stop and replace them the same way.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;

import headshot.games.app.babyphone.R;
import headshot.games.app.babyphone.splace;

import java.util.ArrayList;

public class PlaySevenListener implements View.OnClickListener {
    final splace activity;
    public PlaySevenListener(splace activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        // The else-if chain stops only the first running animation it finds; every field it checks
        // must be non-null or isRunning throws a NullPointerException.
        if (activity.animation1.isRunning()) {
            activity.animation1.stop();
        } else if (activity.animation2.isRunning()) {
            activity.animation2.stop();
        } else if (activity.animation3.isRunning()) {
            activity.animation3.stop();
        } else if (activity.animation4.isRunning()) {
            activity.animation4.stop();
        } else if (activity.animation5.isRunning()) {
            activity.animation5.stop();
        } else if (activity.animation6.isRunning()) {
            activity.animation6.stop();
        } else if (activity.animation8.isRunning()) {
            activity.animation8.stop();
        } else if (activity.animation9.isRunning()) {
            activity.animation9.stop();
        }
        // Runs before soundPlayer is reassigned, so releaseSoundOf still sees the previous player.
        splace.releaseSoundOf(activity);
        activity.soundPlayer = MediaPlayer.create(activity.context, R.raw.seven);
        activity.soundPlayer.start();
        activity.itemList7 = new ArrayList<>();
        activity.animation7 = new AnimationDrawable();
        int[] frames = {R.drawable.ic_7_1, R.drawable.ic_7_2, R.drawable.ic_7_3, R.drawable.ic_7_4, R.drawable.ic_7_5, R.drawable.ic_7_6, R.drawable.ic_7_7, R.drawable.ic_7_8};
        for (int i : frames) { activity.itemList7.add(i); }
        for (int index = 0; index < activity.itemList7.size(); index++) {
            // Eight frames at 150 ms each give a 1200 ms cycle, looped because setOneShot is
            // false.
            activity.animation7.addFrame(activity.getResources().getDrawable(activity.itemList7.get(index)), 150);
        }
        activity.animation7.setOneShot(false);
        activity.letterImage.setImageDrawable(activity.animation7);
        activity.animation7.start();
    }
}
