/*
 * Activity that inflates the animal layout and keeps its player, animations, frame lists and image
 * in public fields. It attaches one listener object per animal button, and each listener is built
 * with this activity for both of its constructor arguments. The static releaseAnimal lets code
 * outside the class stop and free the shared player.
 */
package headshot.games.app.babyphone;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;

import java.util.ArrayList;

import unnamed.CatClickListener;
import unnamed.CowClickListener;
import unnamed.FrogClickListener;
import unnamed.PenguinClickListener;
import unnamed.RoosterClickListener;

/**
 * Animal screen: five animal buttons, each playing its sound (animalPlayer) and looping its frames
 * in animalImage.
 */
public class Animalactivity extends Activity {

    public MediaPlayer animalPlayer;
    /**
     * Each animation starts as an empty, non-running drawable rather than null, so it can be
     * queried or stopped before any button is clicked.
     */
    public AnimationDrawable penguinAnimation = new AnimationDrawable();
    public AnimationDrawable animalAnimation1 = new AnimationDrawable();
    public AnimationDrawable animalAnimation2 = new AnimationDrawable();
    public AnimationDrawable animalAnimation3 = new AnimationDrawable();
    public AnimationDrawable animalAnimation4 = new AnimationDrawable();
    public AnimationDrawable catAnimation = new AnimationDrawable();
    public AnimationDrawable cowAnimation = new AnimationDrawable();
    public AnimationDrawable frogAnimation = new AnimationDrawable();
    public AnimationDrawable roosterAnimation = new AnimationDrawable();
    public ArrayList<Integer> penguinFrames, catFrames, cowFrames, frogFrames, roosterFrames;
    public ImageView animalImage;

    /**
     * Static bridge for the listener classes; afterwards animalPlayer is null until one assigns it.
     */
    public static void releaseAnimal(Animalactivity activity)
    {
        // A second call, or a call before any sound was made, does nothing.
        if (activity.animalPlayer != null)
        {
            activity.animalPlayer.stop();
            activity.animalPlayer.release();
            // Clearing the field keeps the released player from being used again and lets the null
            // check skip it next time.
            activity.animalPlayer = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.animal_layout);
        // Looked up only after setContentView, since findViewById searches the inflated layout;
        // the field is null until onCreate runs.
        animalImage = (ImageView) findViewById(R.id.animalimg);
        findViewById(R.id.penguinbtn).setOnClickListener(new PenguinClickListener(this, this));
        findViewById(R.id.catbtn).setOnClickListener(new CatClickListener(this, this));
        findViewById(R.id.cowbtn).setOnClickListener(new CowClickListener(this, this));
        findViewById(R.id.frogbtn).setOnClickListener(new FrogClickListener(this, this));
        findViewById(R.id.roosterbtn).setOnClickListener(new RoosterClickListener(this, this));
    }
}
