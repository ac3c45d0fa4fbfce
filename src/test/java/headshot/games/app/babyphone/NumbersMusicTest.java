/*
 * Tests the numbers screen (splace) and the music screen through clicks, key events and lifecycle
 * calls on Robolectric-built activities, checking players, animations and started intents. setUp
 * fakes media lengths and zeroes the screens' static counters before each test.
 * assertButtonsPlayAndAnimate, assertPlays, assertStarts and pressBack are shared helpers, and
 * AnimalTest reuses the first.
 */
package headshot.games.app.babyphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.widget.ImageView;

import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The numbers screen and the music screen. */
@RunWith(RobolectricTestRunner.class)
public class NumbersMusicTest {

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // These are static fields, so building a new activity does not reset them; zeroing them
        // keeps results independent of test order.
        splace.soundIndex = 0;
        splace.resumeCount = 0;
        Musicactivity.toneIndex = 0;
    }

    /** Asserts that player was made from the raw sound resource raw. */
    static void assertPlays(int raw, MediaPlayer player) {
        // The expected value is an android.resource URI made of this package and the raw id, so
        // the player must have been made from exactly that resource.
        assertEquals(DataSource.toDataSource("android.resource://headshot.games.app.babyphone/" + raw), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
    }

    /**
     * Clicks each button, forth then back: it must play its sound in player, show its animation
     * running in image with as many frames as the first time, and the one before must have stopped.
     */
    static void assertButtonsPlayAndAnimate(Activity screen, int[] buttons, int[] sounds, Supplier<AnimationDrawable[]> animations,
            Supplier<MediaPlayer> player, ImageView image) {
        int[] frames = new int[buttons.length];
        // For 5 buttons the steps run 0 to 8 and i goes 0,1,2,3,4,3,2,1,0. That is forth, then
        // back without repeating the last button, so every button but the last is clicked twice.
        for (int step = 0, previous = -1; step < 2 * buttons.length - 1; step++) {
            int i = step < buttons.length ? step : 2 * buttons.length - 2 - step;
            screen.findViewById(buttons[i]).performClick();
            assertPlays(sounds[i], player.get());
            // Fetched again after the click, because a click may put a new drawable into the
            // field.
            AnimationDrawable shown = animations.get()[i];
            assertSame(shown, image.getDrawable());
            assertTrue(shown.isRunning());
            // On a button's second click the frame count must match the first, so a re-click that
            // adds frames to the old ones fails here.
            if (frames[i] > 0) assertEquals("button " + (i + 1) + " frames", frames[i], shown.getNumberOfFrames());
            frames[i] = shown.getNumberOfFrames();
            // previous is -1 only on the first step, when there is no earlier animation to check.
            if (previous >= 0) assertFalse("button " + (previous + 1) + " still animates", animations.get()[previous].isRunning());
            previous = i;
        }
    }

    static void assertStarts(Class<? extends Activity> screen, Activity from) {
        // Takes the intent off the started queue. If nothing was started, next is null and the
        // test fails on it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    static void pressBack(Activity activity) {
        // Only the key-down event is dispatched, so the screen must react to it alone by starting
        // the start screen and finishing.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertStarts(StartActivity.class, activity);
        assertTrue(activity.isFinishing());
    }

    private static splace numbers() {
        return Robolectric.buildActivity(splace.class).setup().get();
    }

    private static Musicactivity music() {
        return Robolectric.buildActivity(Musicactivity.class).setup().get();
    }

    @Test
    public void numberButtonsPlayTheirSoundAndLoopTheirFramesStoppingThePreviousOne() {
        splace screen = numbers();
        // Nine buttons, so 17 clicks in all.
        int[] buttons = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9};
        int[] sounds = {R.raw.one, R.raw.twolettor, R.raw.threelet, R.raw.four, R.raw.five, R.raw.six, R.raw.seven, R.raw.eight, R.raw.nine};
        Supplier<AnimationDrawable[]> animations = () -> new AnimationDrawable[] {screen.animation1, screen.animation2, screen.animation3,
                screen.animation4, screen.animation5, screen.animation6, screen.animation7, screen.animation8, screen.animation9};
        assertButtonsPlayAndAnimate(screen, buttons, sounds, animations, () -> screen.soundPlayer, screen.letterImage);
    }

    @Test
    public void nextSoundCyclesThroughSixTonesAndWraps() {
        splace screen = numbers();
        // From index 0 the first click already plays xtone2. After the sixth click, which plays
        // xtone, the index has wrapped back to 0.
        int[] expected = {R.raw.xtone2, R.raw.xtone3, R.raw.xtone4, R.raw.xtone5, R.raw.xtone6, R.raw.xtone};
        for (int raw : expected) {
            screen.findViewById(R.id.callbtn).performClick();
            assertPlays(raw, screen.soundPlayer);
        }
        assertEquals(0, splace.soundIndex);
    }

    @Test
    public void firstNumbersResumeKeepsTrackStoppedLaterOnesPlayItAndPlayPauseToggles() {
        ActivityController<splace> first = Robolectric.buildActivity(splace.class).setup();
        // With resumeCount at 0, the first numbers screen leaves its track stopped after setup.
        assertFalse(first.get().numbersPlayer.isPlaying());
        // The stopped track fails on calls its state doesn't allow, as a device's does.
        shadowOf(first.get().numbersPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // A pause and resume of that same screen must start its stopped track.
        first.pause().resume();
        assertTrue(first.get().numbersPlayer.isPlaying());
        // A second numbers screen in the same test must play its track as soon as it is set up.
        splace screen = numbers();
        assertTrue(screen.numbersPlayer.isPlaying());
        screen.findViewById(R.id.soundbtn).performClick();
        assertFalse(screen.numbersPlayer.isPlaying());
        screen.findViewById(R.id.soundbtn).performClick();
        assertTrue(screen.numbersPlayer.isPlaying());
    }

    @Test
    public void numbersScreenOpensMusicAndAnimalScreens() {
        splace screen = numbers();
        screen.findViewById(R.id.musicbtn).performClick();
        assertStarts(Musicactivity.class, screen);
        screen.findViewById(R.id.animalbtn).performClick();
        assertStarts(Animalactivity.class, screen);
    }

    @Test
    public void numbersBackKeyOpensStartScreen() {
        pressBack(numbers());
    }

    @Test
    public void noteButtonsPlayTheirNoteAndAnimateStoppingThePreviousOne() {
        Musicactivity screen = music();
        int[] buttons = {R.id.btndo, R.id.btnre, R.id.btnmi, R.id.fabtn, R.id.solbtn, R.id.labtn, R.id.sibtn, R.id.mubtn, R.id.soubtn};
        int[] sounds = {R.raw.x1, R.raw.x2, R.raw.x3, R.raw.x4, R.raw.x5, R.raw.x6, R.raw.x7, R.raw.x8, R.raw.x9};
        Supplier<AnimationDrawable[]> animations = () -> new AnimationDrawable[] {screen.animationDrawable1, screen.animationDrawable2,
                screen.animationDrawable3, screen.animationDrawable4, screen.animationDrawable5, screen.animationDrawable6,
                screen.animationDrawable7, screen.animationDrawable8, screen.animationDrawable9};
        assertButtonsPlayAndAnimate(screen, buttons, sounds, animations, () -> screen.tonePlayer, screen.musicImage);
        // Besides the drawable, the note buttons must also leave a view Animation set on the
        // image.
        assertNotNull(screen.musicImage.getAnimation());
    }

    @Test
    public void nextToneCyclesThroughSixTonesAndWraps() {
        Musicactivity screen = music();
        int[] expected = {R.raw.xtone2, R.raw.xtone3, R.raw.xtone4, R.raw.xtone5, R.raw.xtone6, R.raw.xtone};
        for (int raw : expected) {
            screen.findViewById(R.id.btncall).performClick();
            assertPlays(raw, screen.tonePlayer);
        }
        assertEquals(0, Musicactivity.toneIndex);
    }

    @Test
    public void musicPlayPauseTogglesBackgroundTrack() {
        Musicactivity screen = music();
        // Right after setup the background note track is already playing.
        assertTrue(screen.notePlayer.isPlaying());
        screen.findViewById(R.id.soundbtn2).performClick();
        assertFalse(screen.notePlayer.isPlaying());
        screen.findViewById(R.id.soundbtn2).performClick();
        assertTrue(screen.notePlayer.isPlaying());
    }

    @Test
    public void musicScreenGoesBackToNumbersOrOnToAnimals() {
        Musicactivity screen = music();
        screen.findViewById(R.id.btnlettor).performClick();
        Intent numbers = shadowOf(screen).getNextStartedActivity();
        assertEquals(splace.class.getName(), numbers.getComponent().getClassName());
        // The intent must carry the extra btnlettor set to 1 (0 is the default when it is absent),
        // and leaving must stop the background track.
        assertEquals(1, numbers.getIntExtra("btnlettor", 0));
        assertFalse(screen.notePlayer.isPlaying());
        screen.findViewById(R.id.btnanimal).performClick();
        assertStarts(Animalactivity.class, screen);
    }

    @Test
    public void musicBackKeyOpensStartScreenAndDestroyReleasesPlayers() {
        ActivityController<Musicactivity> controller = Robolectric.buildActivity(Musicactivity.class).setup();
        // The players are kept before the lifecycle runs, so they can still be checked after
        // destroy even if the fields change.
        MediaPlayer note = controller.get().notePlayer, tone = controller.get().tonePlayer;
        pressBack(controller.get());
        controller.pause().stop().destroy();
        // END is the state of a released player, so destroy must release both.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(note).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(tone).getState());
    }
}
