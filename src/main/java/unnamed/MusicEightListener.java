/*
 * Tap handler on the music screen that plays the x8 tone and shows its looping note animation. It
 * stops one other note animation, has the activity release the current tone player, starts a new
 * player, then rebuilds animationDrawable8 and puts it on musicImage with a view animation. All
 * this state lives in Musicactivity fields that the other note listeners also read and replace.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import headshot.games.app.babyphone.Musicactivity;
import headshot.games.app.babyphone.R;

import java.util.ArrayList;

public class MusicEightListener implements View.OnClickListener {
    final Musicactivity activity;
    public MusicEightListener(Musicactivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        // The else-if chain halts at the first running drawable it finds, so at most one other
        // animation is stopped per tap; every field checked must already be non-null or isRunning
        // throws a NullPointerException.
        if (activity.animationDrawable1.isRunning()) {
            activity.animationDrawable1.stop();
        } else if (activity.animationDrawable2.isRunning()) {
            activity.animationDrawable2.stop();
        } else if (activity.animationDrawable3.isRunning()) {
            activity.animationDrawable3.stop();
        } else if (activity.animationDrawable4.isRunning()) {
            activity.animationDrawable4.stop();
        } else if (activity.animationDrawable5.isRunning()) {
            activity.animationDrawable5.stop();
        } else if (activity.animationDrawable6.isRunning()) {
            activity.animationDrawable6.stop();
        } else if (activity.animationDrawable7.isRunning()) {
            activity.animationDrawable7.stop();
        } else if (activity.animationDrawable9.isRunning()) {
            activity.animationDrawable9.stop();
        }
        // Runs before tonePlayer is reassigned, so releaseTone still sees the previous player.
        Musicactivity.releaseTone(activity);
        activity.tonePlayer = MediaPlayer.create(activity.context, R.raw.x8);
        activity.tonePlayer.start();
        activity.noteFrames8 = new ArrayList<>();
        activity.animationDrawable8 = new AnimationDrawable();
        int[] frames = {R.drawable.ic_nota_8_1, R.drawable.ic_nota_8_2};
        for (int i : frames) { activity.noteFrames8.add(i); }
        for (int index = 0; index < activity.noteFrames8.size(); index++) {
            // Two frames at 150 ms each make one 300 ms cycle, repeated because setOneShot is
            // false below.
            activity.animationDrawable8.addFrame(activity.getResources().getDrawable(activity.noteFrames8.get(index)), 150);
        }
        Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.musicanimation8);
        activity.animationDrawable8.setOneShot(false);
        activity.musicImage.setImageDrawable(activity.animationDrawable8);
        // The view animation moves the image while the drawable swaps frames inside it; both are
        // started here.
        activity.musicImage.startAnimation(animation);
        activity.animationDrawable8.start();
    }
}
