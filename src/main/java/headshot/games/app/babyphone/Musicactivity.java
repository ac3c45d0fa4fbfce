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

/**
 * Music screen: nine note buttons, three navigation buttons and a play/pause button, a looping
 * background track (notePlayer) and a selectable tone (tonePlayer), plus a banner and an
 * interstitial ad.
 */
public class Musicactivity extends Activity {

    public Context context= this;
    public MediaPlayer tonePlayer;
    /**
     * Static, so the chosen tone survives the activity being recreated in the same process. It
     * indexes toneResources and must stay within 0 to 5.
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
     * Six slots, filled by initToneResources; the slot order fixes which tone each toneIndex value
     * selects.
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
     * Static bridges like this one let the listener classes reach members that are private here.
     */
    public static void releaseTone(Musicactivity activity)
    {
        activity.releaseTonePlayer();
    }

    private void loadInterstitialAd() {
         interstitialAd = new InterstitialAd(Musicactivity.this);
        interstitialAd.setAdUnitId(this.getString(R.string.inst_placement));
        AdRequest adRequest = new AdRequestBuilder().build();
         interstitialAd.loadAd(adRequest);
    }
    public static InterstitialAd getInterstitialAd(Musicactivity activity)
    {
        return activity.interstitialAd;
    }

    private InterstitialAd interstitialAd;

    private AdView adView;

    @Override
    public void onPause() {
        super.onPause();
        // notePlayer is paused rather than stopped so the start() in onResume can continue from
        // the same position; a stopped MediaPlayer needs prepare() before it can start again.
        notePlayer.pause();
        tonePlayer.stop();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        // interstitialAd is assigned in onCreate, which always runs before onResume, so it is
        // non-null here. A new request is made only when no ad is ready, so a loaded ad is not
        // thrown away.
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
        notePlayer.release();
        releaseTonePlayer();
        super.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.music_layout);
        musicImage = (ImageView) findViewById(R.id.musicimg);
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequestBuilder().build();
        adView.loadAd(adRequest);
        loadInterstitialAd();
        // Must run before the tone player is created, or toneResources[toneIndex] is still null.
        initToneResources();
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
        // Start failures are only printed, so the layout sizing below still runs.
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
        // All sizes below are integer fractions of the screen in pixels. On a 1080x1920 display
        // each button is 180x160 (width/6, height/12) and the centre panel is 360x384.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenHeight = metrics.heightPixels;
        int  screenWidth = metrics.widthPixels;

        int width =screenWidth/6;
        int height =screenHeight/12;

        int layoutWidth=screenWidth/3;
        int layoutHeight=screenHeight/5;
        ViewGroup.LayoutParams layoutParams = animalButton.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        animalButton.setLayoutParams(layoutParams);
        // The cast requires the parent to hand out MarginLayoutParams, otherwise it throws
        // ClassCastException. At 1080x1920 the margins here are 90 left and 54 top.
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) animalButton.getLayoutParams();
        p.leftMargin= (screenWidth/12);
        p.topMargin= (screenHeight/35);
        animalButton.setLayoutParams(p);


        ViewGroup.LayoutParams layoutParams2 = callButton.getLayoutParams();
        layoutParams2.width =width;
        layoutParams2.height = height;
        callButton.setLayoutParams(layoutParams2);
        ViewGroup.MarginLayoutParams p12 = (ViewGroup.MarginLayoutParams) callButton.getLayoutParams();
        p12.leftMargin= (screenWidth/40);
        p12.topMargin= (screenHeight/40);
        callButton.setLayoutParams(p12);
        ViewGroup.LayoutParams layoutParams3 = letterButton.getLayoutParams();
        layoutParams3.width = width;
        layoutParams3.height = height;
        letterButton.setLayoutParams(layoutParams3);
        ViewGroup.MarginLayoutParams p11 = (ViewGroup.MarginLayoutParams) letterButton.getLayoutParams();
        p11.leftMargin= (screenWidth/50);
        p11.topMargin= (screenHeight/40);
        letterButton.setLayoutParams(p11);
        ViewGroup.LayoutParams layoutParams4 = doButton.getLayoutParams();
        layoutParams4.width = width;
        layoutParams4.height = height;
        doButton.setLayoutParams(layoutParams4);
        ViewGroup.MarginLayoutParams p10 = (ViewGroup.MarginLayoutParams) doButton.getLayoutParams();
        // do, fa and si each get a left margin of screenWidth/15 (72 px at 1080 wide); the two
        // buttons after each get /85 and /90 (12 px), so the nine notes space out as three groups
        // of three.
        p10.leftMargin= (screenWidth/15);
        doButton.setLayoutParams(p10);
        ViewGroup.LayoutParams layoutParams5 = reButton.getLayoutParams();
        layoutParams5.width = width;
        layoutParams5.height = height;
        reButton.setLayoutParams(layoutParams5);
        ViewGroup.MarginLayoutParams p9 = (ViewGroup.MarginLayoutParams) reButton.getLayoutParams();
        p9.leftMargin= (screenWidth/85);
        reButton.setLayoutParams(p9);

        ViewGroup.LayoutParams layoutParams6 = miButton.getLayoutParams();
        layoutParams6.width = width;
        layoutParams6.height = height;
        miButton.setLayoutParams(layoutParams6);
        ViewGroup.MarginLayoutParams p8 = (ViewGroup.MarginLayoutParams) miButton.getLayoutParams();
        p8.leftMargin= (screenWidth/90);
        miButton.setLayoutParams(p8);
        ViewGroup.LayoutParams layoutParams7 = faButton.getLayoutParams();
        layoutParams7.width = width;
        layoutParams7.height = height;
        faButton.setLayoutParams(layoutParams7);
        ViewGroup.MarginLayoutParams p7 = (ViewGroup.MarginLayoutParams) faButton.getLayoutParams();
        p7.leftMargin= (screenWidth/15);
        faButton.setLayoutParams(p7);
        ViewGroup.LayoutParams layoutParams8 = solButton.getLayoutParams();
        layoutParams8.width = width;
        layoutParams8.height = height;
        solButton.setLayoutParams(layoutParams8);
        ViewGroup.MarginLayoutParams p6 = (ViewGroup.MarginLayoutParams) solButton.getLayoutParams();
        p6.leftMargin= (screenWidth/85);
        solButton.setLayoutParams(p6);
        ViewGroup.LayoutParams layoutParams9 = laButton.getLayoutParams();
        layoutParams9.width = width;
        layoutParams9.height = height;
        laButton.setLayoutParams(layoutParams9);
        ViewGroup.MarginLayoutParams p5 = (ViewGroup.MarginLayoutParams) laButton.getLayoutParams();
        p5.leftMargin= (screenWidth/90);
        laButton.setLayoutParams(p5);
        // For si, mu and sou the margin is set before the size; both edits change the params
        // object returned by getLayoutParams.
        ViewGroup.MarginLayoutParams p4 = (ViewGroup.MarginLayoutParams) siButton.getLayoutParams();
        p4.leftMargin= (screenWidth/15);
        siButton.setLayoutParams(p4);
        ViewGroup.LayoutParams layoutParams10 = siButton.getLayoutParams();
        layoutParams10.width = width;
        layoutParams10.height = height;
        siButton.setLayoutParams(layoutParams10);
        ViewGroup.MarginLayoutParams p3 = (ViewGroup.MarginLayoutParams) muButton.getLayoutParams();
        p3.leftMargin= (screenWidth/85);
        muButton.setLayoutParams(p3);
        ViewGroup.LayoutParams layoutParams11 = muButton.getLayoutParams();
        layoutParams11.width = width;
        layoutParams11.height = height;
        muButton.setLayoutParams(layoutParams11);
        ViewGroup.MarginLayoutParams p1 = (ViewGroup.MarginLayoutParams) souButton.getLayoutParams();
        p1.width= (width);
        p1.height= (height);
        souButton.setLayoutParams(p1);
        ViewGroup.MarginLayoutParams p2 = (ViewGroup.MarginLayoutParams) souButton.getLayoutParams();
        p2.leftMargin= (screenWidth/90);
        souButton.setLayoutParams(p2);
        // Width/3 wide with a left margin of width/3 leaves width/3 on the right, centring the
        // panel horizontally: at 1080 wide that is 360 + 360 + 360.
        ViewGroup.LayoutParams layoutParams12 = musicLayout.getLayoutParams();
        layoutParams12.height=layoutHeight;
        layoutParams12.width=layoutWidth;
        musicLayout.setLayoutParams(layoutParams12);
        ViewGroup.MarginLayoutParams p13 = (ViewGroup.MarginLayoutParams) musicLayout.getLayoutParams();
        p13.topMargin= (screenHeight/5);
        p13.leftMargin= (screenWidth/3);
        musicLayout.setLayoutParams(p13);
        // At 1920 px high this top margin is 34 px.
        ViewGroup.MarginLayoutParams p14 = (ViewGroup.MarginLayoutParams) buttonLayout.getLayoutParams();
        p14.topMargin= (screenHeight/55);
        buttonLayout.setLayoutParams(p14);
        // Each listener gets this activity so it can reach the players, animations and the static
        // bridges.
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
     * Must be called before any MediaPlayer is created from toneResources.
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
 * The null check makes a repeated call a no-op. Afterwards tonePlayer stays null until something
 * assigns it again.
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
    @Override
    protected void onStart() {
        super.onStart();
        // On first launch this follows the start() in onCreate; start() on a MediaPlayer that is
        // already playing just keeps it playing.
        notePlayer.start();
    }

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

        // Back shows the interstitial if one is ready, then returns to StartActivity. Returning
        // true consumes the key, so the default back handling does not also run.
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
