/*
 * Click handler on the animal screen that plays the frog sound and loops an eight-frame frog
 * animation in animalImage. It shares animalPlayer, animalImage and the per-animal animation
 * fields with Animalactivity and the other animal handlers, so those fields must be set before the
 * first click.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;

import headshot.games.app.babyphone.Animalactivity;
import headshot.games.app.babyphone.R;

import java.util.ArrayList;

public class FrogClickListener implements View.OnClickListener {

	final Animalactivity activity;
    final Context context;
    public FrogClickListener(final Animalactivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

	@Override
	public void onClick(final View v) {
		// Each test is in the else of the previous one, so only the first running animation in
		// this order is stopped. The frog's own animation is not tested because it is replaced.
		if(activity.penguinAnimation.isRunning()) {activity.penguinAnimation.stop();}
		else
		if(activity.animalAnimation1.isRunning()) {activity.animalAnimation1.stop();}
		else
		if(activity.animalAnimation2.isRunning()) {activity.animalAnimation2.stop();}
		else
		if(activity.animalAnimation3.isRunning()) {activity.animalAnimation3.stop();}
		else
		if(activity.animalAnimation4.isRunning()) {activity.animalAnimation4.stop();}
		else
		if(activity.catAnimation.isRunning()) {activity.catAnimation.stop();}
		else
		if(activity.cowAnimation.isRunning()) {activity.cowAnimation.stop();}
		else
		if(activity.roosterAnimation.isRunning()) {activity.roosterAnimation.stop();}

			// releaseAnimal is called while animalPlayer still holds the previous sound, then the
			// field gets the frog player.
			Animalactivity.releaseAnimal(activity);
			activity.animalPlayer = MediaPlayer.create(context,R.raw.frog);
			activity.animalPlayer.start();

			activity.frogFrames = new ArrayList<Integer>();
			activity.frogAnimation = new AnimationDrawable();
			int [] tempArray = {R.drawable.animal_8_1, R.drawable.animal_8_2, R.drawable.animal_8_3, R.drawable.animal_8_4, R.drawable.animal_8_5, R.drawable.animal_8_6, R.drawable.animal_8_7, R.drawable.animal_8_8};
			
			for (int i = 0; i < tempArray.length; i++) {
				activity.frogFrames.add(tempArray[i]);
			}

			for(int i=0; i < activity.frogFrames.size(); i++) {          
			      // Eight frames at 150 ms each give a 1200 ms loop.
			      activity.frogAnimation.addFrame(activity.getResources().getDrawable(activity.frogFrames.get(i)), 150);
			}      

			activity.frogAnimation.setOneShot(false);
			activity.animalImage.setImageDrawable(activity.frogAnimation);
			activity.frogAnimation.start();

	}
}
