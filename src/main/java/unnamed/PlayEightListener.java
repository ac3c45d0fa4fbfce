/*
 * Each click builds a new eighth-letter animation and sound player and puts them on the splace
 * activity, which holds all the shared state: the animation fields, soundPlayer, itemList8 and
 * letterImage. PlayNineListener reads that same state and can stop what this click starts. Every
 * other animation field must be non-null before a click, because the chain calls isRunning on each
 * one.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;

import headshot.games.app.babyphone.R;
import headshot.games.app.babyphone.splace;

import java.util.ArrayList;

/**
 * Click handler for the eighth letter. It stops another running letter animation, plays the "eight"
 * sound and loops eight frames.
 */
public class PlayEightListener implements View.OnClickListener {
    final splace activity;
    public PlayEightListener(splace activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        // Only the first running animation in the chain is stopped. animation8 is absent since it
        // is restarted below.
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
        } else if (activity.animation7.isRunning()) {
            activity.animation7.stop();
        } else if (activity.animation9.isRunning()) {
            activity.animation9.stop();
        }
        // This runs while soundPlayer still refers to the previous clip, before the next line
        // replaces it.
        splace.releaseSoundOf(activity);
        // create returns a player that is already prepared, so start can follow at once.
        activity.soundPlayer = MediaPlayer.create(activity.context, R.raw.eight);
        activity.soundPlayer.start();
        // A new list and a new drawable on each click stop frames from piling up across clicks.
        activity.itemList8 = new ArrayList<>();
        activity.animation8 = new AnimationDrawable();
        int[] frames = {R.drawable.ic_8_1, R.drawable.ic_8_2, R.drawable.ic_8_3, R.drawable.ic_8_4, R.drawable.ic_8_5, R.drawable.ic_8_6, R.drawable.ic_8_7, R.drawable.ic_8_8};
        for (int i : frames) { activity.itemList8.add(i); }
        for (int index = 0; index < activity.itemList8.size(); index++) {
            // Each frame shows for 150 ms, so one pass through the eight frames lasts 1200 ms.
            activity.animation8.addFrame(activity.getResources().getDrawable(activity.itemList8.get(index)), 150);
        }
        // The animation loops until something stops it, for example PlayNineListener's chain on a
        // later click.
        activity.animation8.setOneShot(false);
        activity.letterImage.setImageDrawable(activity.animation8);
        activity.animation8.start();
    }
}
