/*
 * Reaches the animal screen the way a user does: it clicks the music screen's animal button and
 * builds the activity from the intent that click started. It then runs the shared button check
 * from NumbersMusicTest on the screen's five animal buttons.
 */
package headshot.games.app.babyphone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;

import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The animal screen, opened from the music screen. */
@RunWith(RobolectricTestRunner.class)
public class AnimalTest {

    @Test
    public void animalButtonsPlayTheirSoundAndLoopTheirFramesStoppingThePreviousOne() {
        // Gives each sound a 200 ms duration with no prepare delay, so players can be created and
        // started without reading the files.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        Musicactivity music = Robolectric.buildActivity(Musicactivity.class).setup().get();
        music.findViewById(R.id.btnanimal).performClick();
        Intent open = shadowOf(music).getNextStartedActivity();
        assertEquals(Animalactivity.class.getName(), open.getComponent().getClassName());
        Animalactivity screen = Robolectric.buildActivity(Animalactivity.class, open).setup().get();
        int[] buttons = {R.id.penguinbtn, R.id.catbtn, R.id.cowbtn, R.id.frogbtn, R.id.roosterbtn};
        int[] sounds = {R.raw.penguin, R.raw.cat, R.raw.cow, R.raw.frog, R.raw.coock};
        // A Supplier, so each step reads the fields anew and sees an animation that a click has
        // replaced, rather than the ones captured here.
        Supplier<AnimationDrawable[]> animations = () -> new AnimationDrawable[] {screen.penguinAnimation, screen.catAnimation, screen.cowAnimation,
                screen.frogAnimation, screen.roosterAnimation};
        NumbersMusicTest.assertButtonsPlayAndAnimate(screen, buttons, sounds, animations, () -> screen.animalPlayer, screen.animalImage);
    }
}
