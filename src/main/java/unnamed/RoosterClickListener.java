/*
 * Click handler on the animal screen that plays the coock sound and loops a sixteen-frame rooster
 * animation in animalImage. All state it reads and writes belongs to Animalactivity, and each
 * animation field tested in the chain must exist before the first click, or isRunning fails.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;

import headshot.games.app.babyphone.Animalactivity;
import headshot.games.app.babyphone.R;

import java.util.ArrayList;

public class RoosterClickListener implements View.OnClickListener {

	final Animalactivity activity;
    final Context context;
    public RoosterClickListener(final Animalactivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

	@Override
	public void onClick(final View v) {
		// The else-if chain stops just one running animation per click, the first found in this
		// order. roosterAnimation is not checked because a new one replaces it below.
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
		if(activity.frogAnimation.isRunning()) {activity.frogAnimation.stop();}

			// releaseAnimal runs before animalPlayer is reassigned, so it still sees the previous
			// player on the activity.
			Animalactivity.releaseAnimal(activity);
			activity.animalPlayer = MediaPlayer.create(context,R.raw.coock);
			activity.animalPlayer.start();

			activity.roosterFrames = new ArrayList<Integer>();
			activity.roosterAnimation = new AnimationDrawable();
			int [] tempArray = {R.drawable.animal_9_1, R.drawable.animal_9_2, R.drawable.animal_9_3, R.drawable.animal_9_4, R.drawable.animal_9_5, R.drawable.animal_9_6, R.drawable.animal_9_7, R.drawable.animal_9_8, R.drawable.animal_9_9, R.drawable.animal_9_10, R.drawable.animal_9_11, R.drawable.animal_9_12, R.drawable.animal_9_13, R.drawable.animal_9_14, R.drawable.animal_9_15, R.drawable.animal_9_16};
			
			for (int i = 0; i < tempArray.length; i++) {
				activity.roosterFrames.add(tempArray[i]);
			}

			for(int i=0; i < activity.roosterFrames.size(); i++) {          
			      // Sixteen frames at 150 ms each give a 2400 ms loop, the longest of the animal
			      // animations here.
			      activity.roosterAnimation.addFrame(activity.getResources().getDrawable(activity.roosterFrames.get(i)), 150);
			}      

			activity.roosterAnimation.setOneShot(false);
			activity.animalImage.setImageDrawable(activity.roosterAnimation);
			activity.roosterAnimation.start();

	}
}
