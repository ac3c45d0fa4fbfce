/*
 * Click handler on the music screen for the third note. It plays tone x3, builds a new two-frame
 * animationDrawable3 for musicImage and runs the musicanimation3 view animation on the image. It
 * shares tonePlayer and the note drawables with Musicactivity and the other note handlers, which
 * must all be set before a click.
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

public class ThirdNoteClickListener implements View.OnClickListener {
    final Musicactivity activity;

    public ThirdNoteClickListener(final Musicactivity activity) {
        this.activity = activity;
    }

	@Override
	public void onClick(final View v) {
		// At most one running drawable among notes 1, 2 and 4 to 9 is stopped, the first found in
		// this order. Note 3 is left out because it is replaced below.
		if(activity.animationDrawable1.isRunning()) {activity.animationDrawable1.stop();} else
		if(activity.animationDrawable2.isRunning()) {activity.animationDrawable2.stop();} else
		if(activity.animationDrawable4.isRunning()) {activity.animationDrawable4.stop();} else
		if(activity.animationDrawable5.isRunning()) {activity.animationDrawable5.stop();} else
		if(activity.animationDrawable6.isRunning()) {activity.animationDrawable6.stop();} else
		if(activity.animationDrawable7.isRunning()) {activity.animationDrawable7.stop();} else
		if(activity.animationDrawable8.isRunning()) {activity.animationDrawable8.stop();} else
		if(activity.animationDrawable9.isRunning()) {activity.animationDrawable9.stop();} 

			// The previous tone goes through releaseTone before tonePlayer is pointed at the new
			// x3 player.
			Musicactivity.releaseTone(activity);
			activity.tonePlayer = MediaPlayer.create(activity.context,R.raw.x3);
			activity.tonePlayer.start();

			
			activity.noteFrames3  = new ArrayList<Integer>();
			activity.animationDrawable3 = new AnimationDrawable();
			int [] tempArray = {R.drawable.ic_nota_3_1, R.drawable.ic_nota_3_2};
			
			for (int i = 0; i < tempArray.length; i++) {
				activity.noteFrames3.add(tempArray[i]);
			}

			for(int i=0; i < activity.noteFrames3.size(); i++) {          
			      // Two frames at 150 ms each give a 300 ms repeating cycle.
			      activity.animationDrawable3.addFrame(activity.getResources().getDrawable(activity.noteFrames3.get(i)), 150);
			} 
			Animation MusicAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.musicanimation3);
			
			activity.animationDrawable3.setOneShot(false);
			activity.musicImage.setImageDrawable(activity.animationDrawable3);
			activity.musicImage.startAnimation(MusicAnimation);
			activity.animationDrawable3.start();
	
	}
}
