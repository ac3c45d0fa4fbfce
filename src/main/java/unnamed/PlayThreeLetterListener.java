/*
 * Tap handler on the splace screen that plays the raw sound threelet and loops a nine-frame
 * picture animation in letterImage. It stops one other running animation, has the activity release
 * its sound player, starts a new one, then rebuilds itemList3 and animation3 from scratch. These
 * fields are shared with the other number listeners, which stop and replace them the same way.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;

import headshot.games.app.babyphone.R;
import headshot.games.app.babyphone.splace;

import java.util.ArrayList;

public class PlayThreeLetterListener implements View.OnClickListener {
    final splace activity;
    public PlayThreeLetterListener(splace activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        // The else-if chain stops only the first running animation it finds; every field it checks
        // must be non-null or isRunning throws a NullPointerException.
        if (activity.animation1.isRunning()) {
            activity.animation1.stop();
        } else if (activity.animation2.isRunning()) {
            activity.animation2.stop();
        } else if (activity.animation4.isRunning()) {
            activity.animation4.stop();
        } else if (activity.animation5.isRunning()) {
            activity.animation5.stop();
        } else if (activity.animation6.isRunning()) {
            activity.animation6.stop();
        } else if (activity.animation7.isRunning()) {
            activity.animation7.stop();
        } else if (activity.animation8.isRunning()) {
            activity.animation8.stop();
        } else if (activity.animation9.isRunning()) {
            activity.animation9.stop();
        }
        // Runs before soundPlayer is reassigned, so releaseSoundOf still sees the previous player.
        splace.releaseSoundOf(activity);
        activity.soundPlayer = MediaPlayer.create(activity.context, R.raw.threelet);
        activity.soundPlayer.start();
        activity.itemList3 = new ArrayList<>();
        activity.animation3 = new AnimationDrawable();
        int[] frames = {R.drawable.ic_3_1, R.drawable.ic_3_2, R.drawable.ic_3_3, R.drawable.ic_3_4, R.drawable.ic_3_5, R.drawable.ic_3_6, R.drawable.ic_3_7, R.drawable.ic_3_8, R.drawable.ic_3_9};
        for (int i : frames) { activity.itemList3.add(i); }
        for (int index = 0; index < activity.itemList3.size(); index++) {
            // Nine frames at 150 ms each give a 1350 ms cycle, looped because setOneShot is false.
            activity.animation3.addFrame(activity.getResources().getDrawable(activity.itemList3.get(index)), 150);
        }
        activity.animation3.setOneShot(false);
        activity.letterImage.setImageDrawable(activity.animation3);
        activity.animation3.start();
    }
}
