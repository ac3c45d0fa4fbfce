/*
 * Click handler on the animal screen that plays the penguin sound and loops a seven-frame penguin
 * animation in animalImage. It replaces penguinAnimation, penguinFrames and animalPlayer on
 * Animalactivity, and it needs the other animal animation fields to be non-null before the first
 * click.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;

import headshot.games.app.babyphone.Animalactivity;
import headshot.games.app.babyphone.R;

import java.util.ArrayList;

public class PenguinClickListener implements View.OnClickListener {

	final Animalactivity activity;
    final Context context;
    public PenguinClickListener(final Animalactivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

	@Override
	public void onClick(final View v) {
		// Only the first running animation in this order is stopped, because of the else-if chain.
		// The penguin's own animation is not listed, since it is rebuilt below.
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
		else
		if(activity.roosterAnimation.isRunning()) {activity.roosterAnimation.stop();}

			// The old animal sound is handed to releaseAnimal through the activity before
			// animalPlayer is overwritten with the penguin player.
			Animalactivity.releaseAnimal(activity);
			activity.animalPlayer = MediaPlayer.create(context,R.raw.penguin);
			activity.animalPlayer.start();

			activity.penguinFrames = new ArrayList<Integer>();
			activity.penguinAnimation = new AnimationDrawable();
			int [] tempArray = {R.drawable.animal_5_1, R.drawable.animal_5_2, R.drawable.animal_5_3, R.drawable.animal_5_4, R.drawable.animal_5_5, R.drawable.animal_5_6, R.drawable.animal_5_7};
			
			for (int i = 0; i < tempArray.length; i++) {
				activity.penguinFrames.add(tempArray[i]);
			}

			for(int i=0; i < activity.penguinFrames.size(); i++) {          
			      // Seven frames at 150 ms each make a 1050 ms loop.
			      activity.penguinAnimation.addFrame(activity.getResources().getDrawable(activity.penguinFrames.get(i)), 150);
			}      

			activity.penguinAnimation.setOneShot(false);
			activity.animalImage.setImageDrawable(activity.penguinAnimation);
			activity.penguinAnimation.start();


	}
}
