/*
 * Tap handler on the splace screen that plays the raw sound twolettor and loops an eight-frame
 * picture animation in letterImage. It stops one other running animation, replaces itemList2 and
 * animation2, has the activity release its sound player and starts a new one. These fields are
 * shared with the other number listeners, which stop and replace them the same way.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;

import headshot.games.app.babyphone.R;
import headshot.games.app.babyphone.splace;

import java.util.ArrayList;

public class PlayTwoLetterListener implements View.OnClickListener {
    final splace activity;
    public PlayTwoLetterListener(splace activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        // The else-if chain stops only the first running animation it finds; every field it checks
        // must be non-null or isRunning throws a NullPointerException.
        if (activity.animation1.isRunning()) {
            activity.animation1.stop();
        } else if (activity.animation3.isRunning()) {
            activity.animation3.stop();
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
        // Unlike the sibling listeners, the list and drawable are replaced before the sound swap;
        // the stop chain has already run, so this order does not change which animation was
        // stopped.
        activity.itemList2 = new ArrayList<>();
        activity.animation2 = new AnimationDrawable();
        splace.releaseSoundOf(activity);
        activity.soundPlayer = MediaPlayer.create(activity.context, R.raw.twolettor);
        activity.soundPlayer.start();
        int[] frames = {R.drawable.ic_2_1, R.drawable.ic_2_2, R.drawable.ic_2_3, R.drawable.ic_2_4, R.drawable.ic_2_5, R.drawable.ic_2_6, R.drawable.ic_2_7, R.drawable.ic_2_8};
        for (int i : frames) { activity.itemList2.add(i); }
        for (int index = 0; index < activity.itemList2.size(); index++) {
            // Eight frames at 150 ms each give a 1200 ms cycle, looped because setOneShot is
            // false.
            activity.animation2.addFrame(activity.getResources().getDrawable(activity.itemList2.get(index)), 150);
        }
        activity.animation2.setOneShot(false);
        activity.letterImage.setImageDrawable(activity.animation2);
        activity.animation2.start();
    }
}
