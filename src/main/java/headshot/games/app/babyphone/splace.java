/*
 * An Android screen that plays two audio tracks and shows a banner ad and a full-screen
 * interstitial ad. onCreate sizes the buttons and image box as fractions of the display, creates
 * the numbers player and the sound player, and hands this activity to each button's click
 * listener. The lifecycle methods then pause, stop, rebuild and release those players. The static
 * soundIndex and resumeCount are shared by every instance in the process. The back key shows the
 * interstitial if it has loaded, opens StartActivity and finishes this screen.
 */
package headshot.games.app.babyphone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import unnamed.AdRequest;
import unnamed.AdRequestBuilder;
import unnamed.InterstitialAd;
import unnamed.PlayOneListener;
import unnamed.OpenMusicListener;
import unnamed.OpenAnimalListener;
import unnamed.NextSoundListener;
import unnamed.PlayPauseListener;
import unnamed.PlayTwoLetterListener;
import unnamed.PlayThreeLetterListener;
import unnamed.PlayFourListener;
import unnamed.PlayFiveListener;
import unnamed.PlaySixListener;
import unnamed.PlaySevenListener;
import unnamed.PlayEightListener;
import unnamed.PlayNineListener;

public class splace extends Activity {
    ImageButton musicButton, callButton, animalButton, numberButton1, numberButton2, numberButton3, numberButton4, numberButton5, numberButton6, numberButton7, numberButton8, numberButton9, soundButton;
    RelativeLayout imageLayout, secondLayout, buttonLayout, allButtonsLayout;
    public MediaPlayer numbersPlayer, soundPlayer;
    public Context context = this;
    /**
     * Static, so the choice outlives this instance; onCreate uses it to index soundIds, so it must
     * stay within 0..5 or the player creation throws ArrayIndexOutOfBoundsException.
     */
    public static int soundIndex = 0;
    /**
     * Static, so only the first onResume in the whole process takes the stop-only branch; a
     * recreated activity rebuilds and starts the track on its first resume.
     */
    public static int resumeCount = 0;
    /**
     * Six resource ids filled by loadSoundIds; until then each entry is null, and unboxing it
     * would throw.
     */
    public Integer[] soundIds = new Integer[6];
    public AnimationDrawable animation1 = new AnimationDrawable();
    public AnimationDrawable animation2 = new AnimationDrawable();
    public AnimationDrawable animation3 = new AnimationDrawable();
    public AnimationDrawable animation4 = new AnimationDrawable();
    public AnimationDrawable animation5 = new AnimationDrawable();
    public AnimationDrawable animation6 = new AnimationDrawable();
    public AnimationDrawable animation7 = new AnimationDrawable();
    public AnimationDrawable animation8 = new AnimationDrawable();
    public AnimationDrawable animation9 = new AnimationDrawable();
    public ArrayList<Integer> itemList1, itemList2, itemList3, itemList4, itemList5, itemList6, itemList7, itemList8, itemList9;
    public ImageView letterImage;
    private AdView adView;
    private InterstitialAd interstitialAd;

    /**
     * releaseSoundPlayer is private, so this static helper is how other code holding the activity
     * releases its sound player.
     */
    public static void releaseSoundOf(splace activity) {
        activity.releaseSoundPlayer();
    }

    /**
     * Returns whatever instance the field holds now; onResume can replace it, so callers should
     * fetch it again rather than keep it.
     */
    public static InterstitialAd getInterstitial(splace activity) {
        return activity.interstitialAd;
    }

    /**
     * Each call drops the previous instance and starts a new load for the ad unit id in the string
     * resource.
     */
    private void loadInterstitial() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.inst_placement));
        AdRequest adRequest = new AdRequestBuilder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The numbers track is only paused, but the sound player is stopped, and a stopped
        // MediaPlayer must be prepared again before start() works.
        numbersPlayer.pause();
        soundPlayer.stop();
        if (adView != null) adView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) adView.resume();
        // A new interstitial is built here only when the existing one has not loaded.
        if (!interstitialAd.isLoaded()) {
            loadInterstitial();
        }
        if (resumeCount == 0) {
            // First resume: keep the numbers track stopped
            resumeCount = resumeCount + 1;
            numbersPlayer.stop();
        } else {
            try {
                // The track is stopped, released and rebuilt from R.raw.numbers, so start() then
                // runs on a fresh player rather than continuing the old one, which a stop() (the
                // first resume's, onStop's or next sound's) leaves unable to start again.
                numbersPlayer.stop();
                numbersPlayer.release();
                numbersPlayer = MediaPlayer.create(context, R.raw.numbers);
                numbersPlayer.start();
            } catch (Exception e) {
                // Any failure while rebuilding, including a null from MediaPlayer.create that
                // makes start() throw, is only printed, and onResume still returns normally.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The ad is torn down first, then both players are stopped before they are released.
        // super.onDestroy runs last, after this cleanup.
        if (adView != null) adView.destroy();
        numbersPlayer.stop();
        soundPlayer.stop();
        numbersPlayer.release();
        // Stops the sound player again and nulls the field, so a later releaseSoundOf call does
        // nothing.
        releaseSoundPlayer();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or those lookups return null.
        setContentView(R.layout.custom_layout);

        musicButton = (ImageButton) findViewById(R.id.musicbtn);
        callButton = (ImageButton) findViewById(R.id.callbtn);
        animalButton = (ImageButton) findViewById(R.id.animalbtn);
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequestBuilder().build();
        adView.loadAd(adRequest);
        // Must run here so interstitialAd is not null when onResume and onKeyDown check isLoaded.
        loadInterstitial();
        // loadSoundIds has to run before the next line, which unboxes soundIds[soundIndex].
        loadSoundIds();
        soundPlayer = MediaPlayer.create(getApplicationContext(), soundIds[soundIndex]);
        // Created but not started; onResume decides whether it stays stopped or is rebuilt and
        // started.
        numbersPlayer = MediaPlayer.create(this, R.raw.numbers);
        numberButton1 = (ImageButton) findViewById(R.id.btn1);
        numberButton2 = (ImageButton) findViewById(R.id.btn2);
        numberButton3 = (ImageButton) findViewById(R.id.btn3);
        numberButton4 = (ImageButton) findViewById(R.id.btn4);
        numberButton5 = (ImageButton) findViewById(R.id.btn5);
        numberButton6 = (ImageButton) findViewById(R.id.btn6);
        numberButton7 = (ImageButton) findViewById(R.id.btn7);
        numberButton8 = (ImageButton) findViewById(R.id.btn8);
        numberButton9 = (ImageButton) findViewById(R.id.btn9);
        soundButton = (ImageButton) findViewById(R.id.soundbtn);
        imageLayout = (RelativeLayout) findViewById(R.id.imgrel);
        secondLayout = (RelativeLayout) findViewById(R.id.secondrel);
        buttonLayout = (RelativeLayout) findViewById(R.id.btnrel);
        allButtonsLayout = (RelativeLayout) findViewById(R.id.allbtnrel);
        letterImage = (ImageView) findViewById(R.id.lettorimg);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int deviceHeight = metrics.heightPixels;
        int deviceWidth = metrics.widthPixels;
        // Integer division truncates. For a 1080x1920 display, buttons are 180x160 and the image
        // box is 360x384.
        int buttonWidth = deviceWidth / 6;
        int buttonHeight = deviceHeight / 12;
        int imageWidth = deviceWidth / 3;
        int imageHeight = deviceHeight / 5;
        // Each view's params are fetched again and cast to MarginLayoutParams. This is the same
        // object whose width and height were just set, so the size is kept. The cast fails with
        // ClassCastException unless the parent supplies margin-capable params.
        ViewGroup.LayoutParams AnimalbtnParams = animalButton.getLayoutParams();
        AnimalbtnParams.width = buttonWidth;
        AnimalbtnParams.height = buttonHeight;
        animalButton.setLayoutParams(AnimalbtnParams);
        ViewGroup.MarginLayoutParams AnimalMargins = (ViewGroup.MarginLayoutParams) animalButton.getLayoutParams();
        // With 1080x1920 this gives a left margin of 90 and a top margin of 54.
        AnimalMargins.leftMargin = deviceWidth / 12;
        AnimalMargins.topMargin = deviceHeight / 35;
        animalButton.setLayoutParams(AnimalMargins);
        ViewGroup.LayoutParams Crybtnparams = callButton.getLayoutParams();
        Crybtnparams.width = buttonWidth;
        Crybtnparams.height = buttonHeight;
        callButton.setLayoutParams(Crybtnparams);
        ViewGroup.MarginLayoutParams callMargins = (ViewGroup.MarginLayoutParams) callButton.getLayoutParams();
        callMargins.leftMargin = deviceWidth / 40;
        callMargins.topMargin = deviceHeight / 40;
        callButton.setLayoutParams(callMargins);

        ViewGroup.LayoutParams Musicbtnparams = musicButton.getLayoutParams();
        Musicbtnparams.width = buttonWidth;
        Musicbtnparams.height = buttonHeight;
        musicButton.setLayoutParams(Musicbtnparams);
        ViewGroup.MarginLayoutParams musicMargins = (ViewGroup.MarginLayoutParams) musicButton.getLayoutParams();
        musicMargins.leftMargin = deviceWidth / 50;
        musicMargins.topMargin = deviceHeight / 40;
        musicButton.setLayoutParams(musicMargins);


        // The number buttons repeat a left-margin pattern in groups of three: buttons 1, 4 and 7
        // get width/15, buttons 2, 5 and 8 get width/85, and buttons 3, 6 and 9 get width/90. At
        // 1080 wide that is 72, 12 and 12. No top margin is set here, so each keeps the one from
        // the layout.
        ViewGroup.LayoutParams btn1param = numberButton1.getLayoutParams();
        btn1param.width = buttonWidth;
        btn1param.height = buttonHeight;
        numberButton1.setLayoutParams(btn1param);
        ViewGroup.MarginLayoutParams btn1Margins = (ViewGroup.MarginLayoutParams) numberButton1.getLayoutParams();
        btn1Margins.leftMargin = deviceWidth / 15;
        numberButton1.setLayoutParams(btn1Margins);

        ViewGroup.LayoutParams btn2param = numberButton2.getLayoutParams();
        btn2param.width = buttonWidth;
        btn2param.height = buttonHeight;
        numberButton2.setLayoutParams(btn2param);
        ViewGroup.MarginLayoutParams btn2Margins = (ViewGroup.MarginLayoutParams) numberButton2.getLayoutParams();
        btn2Margins.leftMargin = deviceWidth / 85;
        numberButton2.setLayoutParams(btn2Margins);

        ViewGroup.LayoutParams btn3param = numberButton3.getLayoutParams();
        btn3param.width = buttonWidth;
        btn3param.height = buttonHeight;
        numberButton3.setLayoutParams(btn3param);
        ViewGroup.MarginLayoutParams btn3Margins = (ViewGroup.MarginLayoutParams) numberButton3.getLayoutParams();
        btn3Margins.leftMargin = deviceWidth / 90;
        numberButton3.setLayoutParams(btn3Margins);

        ViewGroup.LayoutParams btn4param = numberButton4.getLayoutParams();
        btn4param.width = buttonWidth;
        btn4param.height = buttonHeight;
        numberButton4.setLayoutParams(btn4param);
        ViewGroup.MarginLayoutParams btn4Margins = (ViewGroup.MarginLayoutParams) numberButton4.getLayoutParams();
        btn4Margins.leftMargin = deviceWidth / 15;
        numberButton4.setLayoutParams(btn4Margins);


        ViewGroup.LayoutParams btn5param = numberButton5.getLayoutParams();
        btn5param.width = buttonWidth;
        btn5param.height = buttonHeight;
        numberButton5.setLayoutParams(btn5param);
        ViewGroup.MarginLayoutParams btn5Margins = (ViewGroup.MarginLayoutParams) numberButton5.getLayoutParams();
        btn5Margins.leftMargin = deviceWidth / 85;
        numberButton5.setLayoutParams(btn5Margins);

        ViewGroup.LayoutParams btn6param = numberButton6.getLayoutParams();
        btn6param.width = buttonWidth;
        btn6param.height = buttonHeight;
        numberButton6.setLayoutParams(btn6param);
        ViewGroup.MarginLayoutParams btn6Margins = (ViewGroup.MarginLayoutParams) numberButton6.getLayoutParams();
        btn6Margins.leftMargin = deviceWidth / 90;
        numberButton6.setLayoutParams(btn6Margins);


        ViewGroup.LayoutParams btn7param = numberButton7.getLayoutParams();
        btn7param.width = buttonWidth;
        btn7param.height = buttonHeight;
        numberButton7.setLayoutParams(btn7param);
        ViewGroup.MarginLayoutParams btn7Margins = (ViewGroup.MarginLayoutParams) numberButton7.getLayoutParams();
        btn7Margins.leftMargin = deviceWidth / 15;
        numberButton7.setLayoutParams(btn7Margins);

        ViewGroup.LayoutParams btn8param = numberButton8.getLayoutParams();
        btn8param.width = buttonWidth;
        btn8param.height = buttonHeight;
        numberButton8.setLayoutParams(btn8param);
        ViewGroup.MarginLayoutParams btn8Margins = (ViewGroup.MarginLayoutParams) numberButton8.getLayoutParams();
        btn8Margins.leftMargin = deviceWidth / 85;
        numberButton8.setLayoutParams(btn8Margins);

        ViewGroup.LayoutParams btn9param = numberButton9.getLayoutParams();
        btn9param.width = buttonWidth;
        btn9param.height = buttonHeight;
        numberButton9.setLayoutParams(btn9param);
        ViewGroup.MarginLayoutParams btn9Margins = (ViewGroup.MarginLayoutParams) numberButton9.getLayoutParams();
        btn9Margins.leftMargin = deviceWidth / 90;
        numberButton9.setLayoutParams(btn9Margins);

        ViewGroup.MarginLayoutParams buttonLayoutParam = (ViewGroup.MarginLayoutParams) allButtonsLayout.getLayoutParams();
        // At 1920 high the button group is pushed down by 34 pixels.
        buttonLayoutParam.topMargin = deviceHeight / 55;
        allButtonsLayout.setLayoutParams(buttonLayoutParam);


        ViewGroup.LayoutParams imageViewParams = imageLayout.getLayoutParams();
        imageViewParams.height = imageHeight;
        imageViewParams.width = imageWidth;

        imageLayout.setLayoutParams(imageViewParams);
        ViewGroup.MarginLayoutParams imageLayoutParam = (ViewGroup.MarginLayoutParams) imageLayout.getLayoutParams();
        // The box is offset by the same fractions as its size, so at 1080x1920 it is 360x384 with
        // its top-left corner at (360, 384).
        imageLayoutParam.topMargin = deviceHeight / 5;
        imageLayoutParam.leftMargin = deviceWidth / 3;
        imageLayout.setLayoutParams(imageLayoutParam);

        // Each listener is constructed with this activity, so it can reach the public players,
        // fields and static helpers above.
        numberButton1.setOnClickListener(new PlayOneListener(this));
        numberButton2.setOnClickListener(new PlayTwoLetterListener(this));
        numberButton3.setOnClickListener(new PlayThreeLetterListener(this));
        numberButton4.setOnClickListener(new PlayFourListener(this));
        numberButton5.setOnClickListener(new PlayFiveListener(this));
        numberButton6.setOnClickListener(new PlaySixListener(this));
        numberButton7.setOnClickListener(new PlaySevenListener(this));
        numberButton8.setOnClickListener(new PlayEightListener(this));
        numberButton9.setOnClickListener(new PlayNineListener(this));
        musicButton.setOnClickListener(new OpenMusicListener(this));
        animalButton.setOnClickListener(new OpenAnimalListener(this));
        callButton.setOnClickListener(new NextSoundListener(this));
        soundButton.setOnClickListener(new PlayPauseListener(this));

        // The extra is checked only after setup is complete, so the players and ads already exist.
        // Finishing from onCreate skips onResume and goes to onDestroy, which releases them.
        if (getIntent().getBooleanExtra("Exit me", false)) {
            finish();
        }
    }

    /**
     * The null check lets this run more than once; after the first call the field is null and
     * later calls are no-ops.
     */
    private void releaseSoundPlayer() {
        if (soundPlayer != null) {
            soundPlayer.stop();
            soundPlayer.release();
            soundPlayer = null;
        }
    }

    /**
     * The order fixes which raw resource each soundIndex value from 0 to 5 selects.
     */
    public void loadSoundIds() {
        soundIds[0] = R.raw.xtone;
        soundIds[1] = R.raw.xtone2;
        soundIds[2] = R.raw.xtone3;
        soundIds[3] = R.raw.xtone4;
        soundIds[4] = R.raw.xtone5;
        soundIds[5] = R.raw.xtone6;
    }

    @Override
    public void onStop() {
        super.onStop();
        // The sound player is stopped only when the numbers track is playing; otherwise onStop
        // leaves both players as they are.
        if (numbersPlayer.isPlaying()) {
            numbersPlayer.stop();
            soundPlayer.stop();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here: the interstitial is shown if ready, StartActivity is
        // launched and this screen finishes. Returning true keeps the default back handling from
        // running as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The interstitial is shown only when it has loaded.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
            Intent intent = new Intent(this, StartActivity.class);
            startActivity(intent);
            finish();
            return true;
        }

        // Every key other than back falls through to the default Activity handling.
        return super.onKeyDown(keyCode, event);
    }

}
