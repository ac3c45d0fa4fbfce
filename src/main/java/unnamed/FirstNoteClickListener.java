/*
 * Click handler on the music screen for the first note. It plays tone x1 through tonePlayer, puts
 * a new two-frame animationDrawable1 into musicImage and runs the firstimg view animation on that
 * image. It relies on animationDrawable2 to 9 already being set on Musicactivity, since the chain
 * below calls isRunning on each.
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

public class FirstNoteClickListener implements View.OnClickListener {

	final Musicactivity activity;
    public FirstNoteClickListener(final Musicactivity activity) {
        this.activity = activity;
    }

	@Override
	public void onClick(final View v) {
		// Because of the else-if chain, a click stops only the first running animation it finds
		// among the other note drawables, in numeric order.
		if(activity.animationDrawable2.isRunning()) {activity.animationDrawable2.stop();} else
		if(activity.animationDrawable3.isRunning()) {activity.animationDrawable3.stop();} else
		if(activity.animationDrawable4.isRunning()) {activity.animationDrawable4.stop();} else
		if(activity.animationDrawable5.isRunning()) {activity.animationDrawable5.stop();} else
		if(activity.animationDrawable6.isRunning()) {activity.animationDrawable6.stop();} else
		if(activity.animationDrawable7.isRunning()) {activity.animationDrawable7.stop();} else
		if(activity.animationDrawable8.isRunning()) {activity.animationDrawable8.stop();} else
		if(activity.animationDrawable9.isRunning()) {activity.animationDrawable9.stop();} 

			// The old tone player is passed through releaseTone before tonePlayer is pointed at
			// the new x1 player.
			Musicactivity.releaseTone(activity);
			activity.tonePlayer = MediaPlayer.create(activity.context,R.raw.x1);
			activity.tonePlayer.start();

			activity.noteFrames1 = new ArrayList<Integer>();
			activity.animationDrawable1 = new AnimationDrawable();
			int [] tempArray = {R.drawable.ic_nota_1_1, R.drawable.ic_nota_1_2};
			
			for (int i = 0; i < tempArray.length; i++) {
				activity.noteFrames1.add(tempArray[i]);
			}

			for(int i=0; i < activity.noteFrames1.size(); i++) {          
			      // Each of the two frames lasts 150 ms, so the drawable flips every 150 ms with a
			      // 300 ms full cycle.
			      activity.animationDrawable1.addFrame(activity.getResources().getDrawable(activity.noteFrames1.get(i)), 150);
			} 

			Animation MusicAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.firstimg);

			// No setOneShot call here: a new AnimationDrawable loops by default, so this behaves
			// like the other note handlers that set it to false.
			activity.musicImage.setImageDrawable(activity.animationDrawable1);
			activity.musicImage.startAnimation(MusicAnimation);
			activity.animationDrawable1.start();
	}
	

	
}
