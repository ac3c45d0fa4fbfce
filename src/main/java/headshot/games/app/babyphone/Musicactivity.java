/*
 * Runs the music screen: one MediaPlayer plays the R.raw.notas track and a second holds one of six
 * tone clips, chosen by the shared static toneIndex, while banner and interstitial ads load beside
 * them. onCreate sizes the buttons and the two inner layouts as fractions of the display, then
 * gives each button a listener built with this activity; outside code can reach the players and
 * ads through the public fields and the static helpers releaseTone and getInterstitialAd. The
 * lifecycle methods pause, restart and release the two players, and the back key leaves for
 * StartActivity after showing the interstitial if one is ready.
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
import unnamed.FirstNoteClickListener;
import unnamed.BackToSplashClickListener;
import unnamed.NextTrackClickListener;
import unnamed.OpenAnimalsClickListener;
import unnamed.PlayPauseClickListener;
import unnamed.SecondNoteClickListener;
import unnamed.ThirdNoteClickListener;
import unnamed.FourthNoteClickListener;
import unnamed.FifthNoteClickListener;
import unnamed.MusicSixListener;
import unnamed.MusicSevenListener;
import unnamed.MusicEightListener;
import unnamed.MusicNineListener;

public class Musicactivity extends Activity {

    /**
     * Holds the activity itself; notePlayer is created with it, while tonePlayer is created from
     * the application context instead.
     */
    public Context context= this;
    public MediaPlayer tonePlayer;
    /**
     * Static, so the chosen tone is shared by every instance of this activity; onCreate uses it as
     * an index into toneResources, so it must stay within 0 to 5 or the lookup throws.
     */
    public static int toneIndex=0;
    public MediaPlayer notePlayer;
    public AnimationDrawable animationDrawable1 = new AnimationDrawable();
    public AnimationDrawable animationDrawable2 = new AnimationDrawable();
    public AnimationDrawable animationDrawable3 = new AnimationDrawable();
    public AnimationDrawable animationDrawable4 = new AnimationDrawable();
    public AnimationDrawable animationDrawable5 = new AnimationDrawable();
    public AnimationDrawable animationDrawable6 = new AnimationDrawable();
    public AnimationDrawable animationDrawable7 = new AnimationDrawable();
    public AnimationDrawable animationDrawable8 = new AnimationDrawable();
    public AnimationDrawable animationDrawable9 = new AnimationDrawable();
    /**
     * Six raw-resource ids filled by initToneResources; the entries are null until then, so that
     * call has to come before any player is built from them.
     */
    public Integer[] toneResources = new Integer[6];
    public ArrayList<Integer> noteFrames4;
    public ArrayList<Integer> noteFrames3;
    public ArrayList<Integer> noteFrames5;
    public ArrayList<Integer> noteFrames6;
    public ArrayList<Integer> noteFrames7;
    public ArrayList<Integer> noteFrames8;
    public ArrayList<Integer> noteFrames9;
    public ArrayList<Integer> noteFrames1;
    public ArrayList<Integer> noteFrames2;
    public ImageView musicImage;
    RelativeLayout musicLayout,buttonLayout;
    ImageButton animalButton,callButton,letterButton,doButton,reButton,miButton,faButton,solButton,laButton,siButton,muButton,souButton,soundButton2;

    /**
     * Lets code that holds only an activity reach the private releaseTonePlayer, which stops,
     * releases and nulls tonePlayer.
     */
    public static void releaseTone(Musicactivity activity)
    {
        activity.releaseTonePlayer();
    }

    /**
     * Replaces interstitialAd with a new instance and starts loading it; it can be shown only once
     * isLoaded returns true.
     */
    private void loadInterstitialAd() {
         interstitialAd = new InterstitialAd(Musicactivity.this);
        interstitialAd.setAdUnitId(this.getString(R.string.inst_placement));
        AdRequest adRequest = new AdRequestBuilder().build();
         interstitialAd.loadAd(adRequest);
    }
    /**
     * Exposes the private interstitial to code that holds only the activity, returning whichever
     * instance loadInterstitialAd created last.
     */
    public static InterstitialAd getInterstitialAd(Musicactivity activity)
    {
        return activity.interstitialAd;
    }

    private InterstitialAd interstitialAd;

    private AdView adView;

    /**
     * The background track is paused, keeping its position so onResume or onStart can continue it,
     * while the tone player is stopped rather than paused; nothing in this class starts tonePlayer
     * again afterwards.
     */
    @Override
    public void onPause() {
        super.onPause();
        notePlayer.pause();
        tonePlayer.stop();
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * onCreate always runs before the first onResume, so interstitialAd is already set here; a new
     * load starts only when the current ad is not ready.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        if (!interstitialAd.isLoaded()) {
            loadInterstitialAd();
        }
        notePlayer.start();
    }

    /**
     * Called before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        // Destroy the AdView.

        if (adView != null) {
            adView.destroy();
        }
        // Both players are released for good here; releaseTonePlayer also nulls tonePlayer, so a
        // later call to it does nothing.
        notePlayer.release();
        releaseTonePlayer();
        super.onDestroy();
    }
    /**
     * Builds the screen in a fixed order: ads first, then toneResources before tonePlayer, then
     * the views, the background track, the sizes and finally the click listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.music_layout);
        musicImage = (ImageView) findViewById(R.id.musicimg);
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequestBuilder().build();
        adView.loadAd(adRequest);
        loadInterstitialAd();
        initToneResources();
        // Relies on initToneResources just above; with toneIndex at 2, for example, the player is
        // built from the third entry, xtone3.
        tonePlayer = MediaPlayer.create(getApplicationContext(), toneResources[toneIndex]);
        notePlayer = MediaPlayer.create(context,R.raw.notas);
        musicLayout = (RelativeLayout) findViewById(R.id.musicrel);
        buttonLayout = (RelativeLayout) findViewById(R.id.musicallbtnrel);
        animalButton =(ImageButton) findViewById(R.id.btnanimal);
        callButton = (ImageButton) findViewById(R.id.btncall);
        letterButton = (ImageButton) findViewById(R.id.btnlettor);
        doButton = (ImageButton) findViewById(R.id.btndo);
        reButton = (ImageButton) findViewById(R.id.btnre);
        miButton = (ImageButton) findViewById(R.id.btnmi);
        faButton = (ImageButton) findViewById(R.id.fabtn);
        solButton = (ImageButton) findViewById(R.id.solbtn);
        laButton = (ImageButton) findViewById(R.id.labtn);
        siButton = (ImageButton) findViewById(R.id.sibtn);
        muButton = (ImageButton) findViewById(R.id.mubtn);
        souButton = (ImageButton) findViewById(R.id.soubtn);
        soundButton2 = (ImageButton) findViewById(R.id.soundbtn2);
        // If the player is already playing, it is stopped, released and rebuilt from the same
        // resource before start, so start acts on an idle player; any failure is only printed and
        // the rest of the screen still loads.
        try {
            if (notePlayer.isPlaying()) {
                notePlayer.stop();
                notePlayer.release();
                notePlayer = MediaPlayer.create(context, R.raw.notas);
            }
            notePlayer.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Example on a 1080 x 1920 display: each button becomes 1080/6 = 180 wide and 1920/12 =
        // 160 high, and the centre layout 1080/3 = 360 by 1920/5 = 384. Integer division drops
        // remainders, so 1920/35 gives 54.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenHeight = metrics.heightPixels;
        int  screenWidth = metrics.widthPixels;

        int width =screenWidth/6;
        int height =screenHeight/12;

        int layoutWidth=screenWidth/3;
        int layoutHeight=screenHeight/5;
        // getLayoutParams returns the view's own params object, so the size and margin edits below
        // all go to one object; the cast to MarginLayoutParams throws ClassCastException if the
        // parent's params do not carry margins.
        ViewGroup.LayoutParams animalParams = animalButton.getLayoutParams();
        animalParams.width = width;
        animalParams.height = height;
        animalButton.setLayoutParams(animalParams);
        ViewGroup.MarginLayoutParams animalMargins = (ViewGroup.MarginLayoutParams) animalButton.getLayoutParams();
        // On the 1080 x 1920 example this gives a left margin of 90 and a top margin of 54.
        animalMargins.leftMargin= (screenWidth/12);
        animalMargins.topMargin= (screenHeight/35);
        animalButton.setLayoutParams(animalMargins);


        ViewGroup.LayoutParams callParams = callButton.getLayoutParams();
        callParams.width =width;
        callParams.height = height;
        callButton.setLayoutParams(callParams);
        ViewGroup.MarginLayoutParams callMargins = (ViewGroup.MarginLayoutParams) callButton.getLayoutParams();
        callMargins.leftMargin= (screenWidth/40);
        callMargins.topMargin= (screenHeight/40);
        callButton.setLayoutParams(callMargins);
        ViewGroup.LayoutParams letterParams = letterButton.getLayoutParams();
        letterParams.width = width;
        letterParams.height = height;
        letterButton.setLayoutParams(letterParams);
        ViewGroup.MarginLayoutParams letterMargins = (ViewGroup.MarginLayoutParams) letterButton.getLayoutParams();
        letterMargins.leftMargin= (screenWidth/50);
        letterMargins.topMargin= (screenHeight/40);
        letterButton.setLayoutParams(letterMargins);
        ViewGroup.LayoutParams doParams = doButton.getLayoutParams();
        doParams.width = width;
        doParams.height = height;
        doButton.setLayoutParams(doParams);
        // The note buttons repeat three left margins, width/15, width/85 and width/90 (72, 12 and
        // 12 on a 1080-wide screen), in the groups do, re, mi, then fa, sol, la, then si, mu, sou.
        ViewGroup.MarginLayoutParams doMargins = (ViewGroup.MarginLayoutParams) doButton.getLayoutParams();
        doMargins.leftMargin= (screenWidth/15);
        doButton.setLayoutParams(doMargins);
        ViewGroup.LayoutParams reParams = reButton.getLayoutParams();
        reParams.width = width;
        reParams.height = height;
        reButton.setLayoutParams(reParams);
        ViewGroup.MarginLayoutParams reMargins = (ViewGroup.MarginLayoutParams) reButton.getLayoutParams();
        reMargins.leftMargin= (screenWidth/85);
        reButton.setLayoutParams(reMargins);

        ViewGroup.LayoutParams miParams = miButton.getLayoutParams();
        miParams.width = width;
        miParams.height = height;
        miButton.setLayoutParams(miParams);
        ViewGroup.MarginLayoutParams miMargins = (ViewGroup.MarginLayoutParams) miButton.getLayoutParams();
        miMargins.leftMargin= (screenWidth/90);
        miButton.setLayoutParams(miMargins);
        ViewGroup.LayoutParams faParams = faButton.getLayoutParams();
        faParams.width = width;
        faParams.height = height;
        faButton.setLayoutParams(faParams);
        ViewGroup.MarginLayoutParams faMargins = (ViewGroup.MarginLayoutParams) faButton.getLayoutParams();
        faMargins.leftMargin= (screenWidth/15);
        faButton.setLayoutParams(faMargins);
        ViewGroup.LayoutParams solParams = solButton.getLayoutParams();
        solParams.width = width;
        solParams.height = height;
        solButton.setLayoutParams(solParams);
        ViewGroup.MarginLayoutParams solMargins = (ViewGroup.MarginLayoutParams) solButton.getLayoutParams();
        solMargins.leftMargin= (screenWidth/85);
        solButton.setLayoutParams(solMargins);
        ViewGroup.LayoutParams laParams = laButton.getLayoutParams();
        laParams.width = width;
        laParams.height = height;
        laButton.setLayoutParams(laParams);
        ViewGroup.MarginLayoutParams laMargins = (ViewGroup.MarginLayoutParams) laButton.getLayoutParams();
        laMargins.leftMargin= (screenWidth/90);
        laButton.setLayoutParams(laMargins);
        // Here the margin is set before the size; since both edits reach the same params object,
        // the order makes no difference.
        ViewGroup.MarginLayoutParams siMargins = (ViewGroup.MarginLayoutParams) siButton.getLayoutParams();
        siMargins.leftMargin= (screenWidth/15);
        siButton.setLayoutParams(siMargins);
        ViewGroup.LayoutParams siParams = siButton.getLayoutParams();
        siParams.width = width;
        siParams.height = height;
        siButton.setLayoutParams(siParams);
        ViewGroup.MarginLayoutParams muMargins = (ViewGroup.MarginLayoutParams) muButton.getLayoutParams();
        muMargins.leftMargin= (screenWidth/85);
        muButton.setLayoutParams(muMargins);
        ViewGroup.LayoutParams muParams = muButton.getLayoutParams();
        muParams.width = width;
        muParams.height = height;
        muButton.setLayoutParams(muParams);
        ViewGroup.LayoutParams souParams = souButton.getLayoutParams();
        souParams.width= (width);
        souParams.height= (height);
        souButton.setLayoutParams(souParams);
        ViewGroup.MarginLayoutParams souMargins = (ViewGroup.MarginLayoutParams) souButton.getLayoutParams();
        souMargins.leftMargin= (screenWidth/90);
        souButton.setLayoutParams(souMargins);
        // Places the centre layout one third across and one fifth down, sized to one third by one
        // fifth of the screen; soundButton2 is not resized and keeps the size from the layout
        // file.
        ViewGroup.LayoutParams musicLayoutParams = musicLayout.getLayoutParams();
        musicLayoutParams.height=layoutHeight;
        musicLayoutParams.width=layoutWidth;
        musicLayout.setLayoutParams(musicLayoutParams);
        ViewGroup.MarginLayoutParams musicLayoutMargins = (ViewGroup.MarginLayoutParams) musicLayout.getLayoutParams();
        musicLayoutMargins.topMargin= (screenHeight/5);
        musicLayoutMargins.leftMargin= (screenWidth/3);
        musicLayout.setLayoutParams(musicLayoutMargins);
        // Only the top margin of the button row's layout changes, 1920/55 = 34 on the example
        // screen; its size stays as the layout file sets it.
        ViewGroup.MarginLayoutParams buttonLayoutMargins = (ViewGroup.MarginLayoutParams) buttonLayout.getLayoutParams();
        buttonLayoutMargins.topMargin= (screenHeight/55);
        buttonLayout.setLayoutParams(buttonLayoutMargins);
        // Each listener receives this activity; soundButton2, skipped by the sizing above, still
        // gets its listener at the end.
        doButton.setOnClickListener(new FirstNoteClickListener(Musicactivity.this));
        reButton.setOnClickListener(new SecondNoteClickListener(Musicactivity.this));
        miButton.setOnClickListener(new ThirdNoteClickListener(Musicactivity.this));
        faButton.setOnClickListener(new FourthNoteClickListener(Musicactivity.this));
        solButton.setOnClickListener(new FifthNoteClickListener(Musicactivity.this));
        laButton.setOnClickListener(new MusicSixListener(Musicactivity.this));
        siButton.setOnClickListener(new MusicSevenListener(Musicactivity.this));
        muButton.setOnClickListener(new MusicEightListener(Musicactivity.this));
        souButton.setOnClickListener(new MusicNineListener(Musicactivity.this));
        letterButton.setOnClickListener(new BackToSplashClickListener(Musicactivity.this));
        callButton.setOnClickListener(new NextTrackClickListener(Musicactivity.this));
        animalButton.setOnClickListener(new OpenAnimalsClickListener(Musicactivity.this));
        soundButton2.setOnClickListener(new PlayPauseClickListener(Musicactivity.this));
    }
    /**
     * Index n holds the (n+1)th clip, so toneIndex values 0 to 5 select xtone through xtone6.
     */
    public void initToneResources()
    {
        toneResources[0] = R.raw.xtone;
        toneResources[1] = R.raw.xtone2;
        toneResources[2] = R.raw.xtone3;
        toneResources[3] = R.raw.xtone4;
        toneResources[4] = R.raw.xtone5;
        toneResources[5] = R.raw.xtone6;
    }
/**
 * The null check lets this run more than once: after the first call tonePlayer is null and later
 * calls do nothing.
 */
private void releaseTonePlayer()
{
    if (tonePlayer != null)
    {
        tonePlayer.stop();
        tonePlayer.release();
        tonePlayer = null;
    }
}
    /**
     * Runs on every start, including the first, just after onCreate has already started the track.
     */
    @Override
    protected void onStart() {
        super.onStart();
        notePlayer.start();
    }

    /**
     * Both players are stopped only while the background track is playing; when onPause has
     * already paused it, as it does before each onStop, this branch is skipped.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (notePlayer.isPlaying()) {
            notePlayer.stop();
            tonePlayer.stop();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed by returning true, so the default back handling does not also run; the
        // interstitial shows if ready, then StartActivity opens and finish removes this screen
        // from the stack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
            Intent intent = new Intent(this, StartActivity.class);
            startActivity(intent);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
