/*
 * Click handler on the animal screen that plays the cat sound and loops a ten-frame cat animation
 * in the shared animalImage. It reads and replaces fields owned by Animalactivity, so each
 * animation field checked below must be non-null before the first click.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;

import headshot.games.app.babyphone.Animalactivity;
import headshot.games.app.babyphone.R;

import java.util.ArrayList;

public class CatClickListener implements View.OnClickListener {

	final Animalactivity activity;
    final Context context;
    public CatClickListener(final Animalactivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

	@Override
	public void onClick(final View v) {
		// The else-if chain stops at most one other running animation per click, the first it
		// finds in this order. The cat animation is not checked because it is replaced below.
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
		if(activity.cowAnimation.isRunning()) {activity.cowAnimation.stop();}
		else
		if(activity.frogAnimation.isRunning()) {activity.frogAnimation.stop();}
		else
		if(activity.roosterAnimation.isRunning()) {activity.roosterAnimation.stop();}



			// releaseAnimal runs while animalPlayer still holds the previous sound, before that
			// field is overwritten with the new player.
			Animalactivity.releaseAnimal(activity);
			activity.animalPlayer = MediaPlayer.create(context,R.raw.cat);
			activity.animalPlayer.start();

			activity.catFrames = new ArrayList<Integer>();
			activity.catAnimation = new AnimationDrawable();
			int [] tempArray = {R.drawable.animal_6_1, R.drawable.animal_6_2, R.drawable.animal_6_3, R.drawable.animal_6_4, R.drawable.animal_6_5, R.drawable.animal_6_6, R.drawable.animal_6_7, R.drawable.animal_6_8, R.drawable.animal_6_9, R.drawable.animal_6_10};
			
			for (int i = 0; i < tempArray.length; i++) {
				activity.catFrames.add(tempArray[i]);
			}

			for(int i=0; i < activity.catFrames.size(); i++) {          
			      // Each frame shows for 150 ms, so one pass through the ten cat frames takes 1500
			      // ms before it repeats.
			      activity.catAnimation.addFrame(activity.getResources().getDrawable(activity.catFrames.get(i)), 150);
			}      

			activity.catAnimation.setOneShot(false);
			activity.animalImage.setImageDrawable(activity.catAnimation);
			activity.catAnimation.start();


	}
}
