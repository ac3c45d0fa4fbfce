/*
 * Click handler on the animal screen that plays the cow sound and loops a twelve-frame cow
 * animation in animalImage. All state it touches lives on Animalactivity, and every animation
 * field tested in the chain must already exist, or the first isRunning call fails.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;

import headshot.games.app.babyphone.Animalactivity;
import headshot.games.app.babyphone.R;

import java.util.ArrayList;

public class CowClickListener implements View.OnClickListener {

	final Animalactivity activity;
    final Context context;
    public CowClickListener(final Animalactivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

	@Override
	public void onClick(final View v) {
		// Only the first running animation found in this order is stopped, because each test sits
		// in the else branch of the one before. The cow's own animation is skipped since a new one
		// replaces it.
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
		if(activity.frogAnimation.isRunning()) {activity.frogAnimation.stop();}
		else
		if(activity.roosterAnimation.isRunning()) {activity.roosterAnimation.stop();}

			// Called before animalPlayer is reassigned, so releaseAnimal still sees the old player
			// on the activity.
			Animalactivity.releaseAnimal(activity);
			activity.animalPlayer = MediaPlayer.create(context,R.raw.cow);
			activity.animalPlayer.start();

			activity.cowFrames = new ArrayList<Integer>();
			activity.cowAnimation = new AnimationDrawable();
			int [] tempArray = {R.drawable.animal_7_1, R.drawable.animal_7_2, R.drawable.animal_7_3, R.drawable.animal_7_4, R.drawable.animal_7_5, R.drawable.animal_7_6, R.drawable.animal_7_7, R.drawable.animal_7_8, R.drawable.animal_7_9, R.drawable.animal_7_10, R.drawable.animal_7_11, R.drawable.animal_7_12};
			
			for (int i = 0; i < tempArray.length; i++) {
				activity.cowFrames.add(tempArray[i]);
			}

			for(int i=0; i < activity.cowFrames.size(); i++) {          
			      // Twelve frames at 150 ms each give an 1800 ms loop.
			      activity.cowAnimation.addFrame(activity.getResources().getDrawable(activity.cowFrames.get(i)), 150);
			}      

			activity.cowAnimation.setOneShot(false);
			activity.animalImage.setImageDrawable(activity.cowAnimation);
			activity.cowAnimation.start();

	}
}
