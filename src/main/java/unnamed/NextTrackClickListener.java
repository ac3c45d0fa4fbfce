/*
 * Click handler that stops both music players, moves the static toneIndex to the next value from 0
 * to 5, and plays toneResources at that index through tonePlayer.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import headshot.games.app.babyphone.Musicactivity;

public class NextTrackClickListener implements View.OnClickListener {

	final Musicactivity activity;
    public NextTrackClickListener(final Musicactivity activity) {
        this.activity = activity;
    }

	@Override
	public void onClick(final View v) {

			if(activity.notePlayer.isPlaying()) {activity.notePlayer.stop();}
			if(activity.tonePlayer.isPlaying()) {activity.tonePlayer.stop();}

			// Wraps around: index 5 becomes 0 and index 2 becomes 3, so six resources are cycled
			// in turn.
			if(Musicactivity.toneIndex==5) {Musicactivity.toneIndex=0;} else {Musicactivity.toneIndex++;}

			Musicactivity.releaseTone(activity);
			activity.tonePlayer = MediaPlayer.create(activity.getApplicationContext(),activity.toneResources[Musicactivity.toneIndex]);
			activity.tonePlayer.start();
		}
	}
