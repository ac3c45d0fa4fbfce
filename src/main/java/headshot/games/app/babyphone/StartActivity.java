/*
 * Drives the home screen. With a network up, onCreate creates an interstitial, takes the shared
 * AppInfo list filled during the splash and shows up to four promoted apps; offline it hides the
 * rel2 layout and leaves appInfos empty, which later keeps the more-apps dialog from opening. The
 * public methods taking a View open the play screen, store pages, a share sheet or the more-apps
 * dialog, and the back key opens an exit dialog whose buttons are wired to listeners given this
 * activity.
 */
package headshot.games.app.babyphone;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;

import unnamed.CustomDialog;
import unnamed.CustomDialogBuilder;
import unnamed.AdRequest;
import unnamed.AdRequestBuilder;
import unnamed.InterstitialAd;
import unnamed.AppInfo;
import unnamed.MoreAppsAdapter;
import unnamed.AmazonMarketCheck;
import unnamed.ExitClickListener;
import unnamed.DialogDismissListener;
import unnamed.StartExitCallback;
import unnamed.DialogDismissClickListener;

public class StartActivity extends Activity {
	public CustomDialog exitDialog;
	private DisplayMetrics displayMetrics;
	public Context context;
	private LayoutInflater layoutInflater;
	RelativeLayout offlineLayout;

	LinearLayout[] appLayouts = new LinearLayout[5];
	int  animDuration=400;
	/**
	 * Paired by index: slot i shows appInfos item i using imageIds[i] and textIds[i].
	 */
	int [] imageIds={R.id.img1,R.id.img2,R.id.img3,R.id.img4};
	int [] textIds={R.id.txt1,R.id.txt2,R.id.txt3,R.id.txt4};
	ImageView[] appImages = new ImageView[6];
	TextView[] appTexts = new TextView[6];
	/**
	 * Starts empty and is replaced only when onCreate finds a network, so every method reading it
	 * sees an empty list when the activity started offline.
	 */
	ArrayList<AppInfo> appInfos=new ArrayList();
	private InterstitialAd interstitialAd;
	Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start_act);





		context = StartActivity.this;
		offlineLayout = (RelativeLayout) findViewById(R.id.rel2);
		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);



		if (isNetworkAvailable()) {
			initInterstitialAd();
			appInfos=AppInfo.getAppList();
			 showAppIcons();

		}
		else {
			offlineLayout.setVisibility(View.INVISIBLE);

		}

		

	}

	/**
	 * Called only when a network is present, so interstitialAd stays null otherwise.
	 */
	private void initInterstitialAd()
	{
		interstitialAd = new InterstitialAd(StartActivity.this);
		interstitialAd.setAdUnitId(StartActivity.this.getString(R.string.inst_placement));
		AdRequest adRequest = new AdRequestBuilder().build();
		interstitialAd.loadAd(adRequest);
	}
	public void start(View v) {
		Intent i = new Intent(this, splace.class);
		startActivity(i);
		// The ad is only created when a network was available at start
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		}

	}

	/**
	 * Online, the dialog uses the exit layout with a native ad and wires its exit and cancel texts
	 * to listeners; offline, a plain titled dialog with Exit and Cancel buttons reports the choice
	 * through StartExitCallback. Neither branch calls the default back handling, so the activity
	 * stays open until a listener acts.
	 */
	@Override
	public void onBackPressed() {

		if (isNetworkAvailable()) {
			exitDialog = new CustomDialogBuilder(this).customView(R.layout.dailog_exit,false).build();
			layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Fully transparent, so only the custom layout's own background shows.
			exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			View customView = exitDialog.getCustomView();
			NativeExpressAdView nativeAdView = (NativeExpressAdView) customView.findViewById(R.id.adView);
			AdRequest adRequest = new AdRequestBuilder().build();
			nativeAdView.loadAd(adRequest);
			TextView yesButton = (TextView) (exitDialog.getView()).findViewById(R.id.exit);
			TextView noButton = (TextView) (exitDialog.getView()).findViewById(R.id.cancel);
			yesButton.setOnClickListener(new ExitClickListener(StartActivity.this));
			noButton.setOnClickListener(new DialogDismissListener(StartActivity.this));
			exitDialog.show();
		} else {
			CustomDialog dialog = new CustomDialogBuilder(context).title(R.string.app_name).content("Are you sure to dailog_exit ?").positiveText("Exit").negativeText(android.R.string.cancel)
					.callback(new StartExitCallback(StartActivity.this))
					.build();

			dialog.show();
		}

	}

	protected boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	/**
	 * Fills at most four slots. With only two apps, slots 0 and 1 are filled, get(2) throws, and
	 * the break leaves the remaining slots as the layout defines them.
	 */
	public void showAppIcons() {
		for (int i = 0; i < 4; i++) {
			try {
				Log.w("msg", imageIds.length+"-"+i);
				appImages[i] = (ImageView) findViewById(imageIds[i]);
				appTexts[i] = (TextView) findViewById(textIds[i]);
				appImages[i].setImageBitmap(appInfos.get(i).getIcon());
				appTexts[i].setText(appInfos.get(i).getName());
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}

	}

	/**
	 * An unrecognised view id falls back to index 0, and a slot with no fetched app opens nothing.
	 * The store app's market: link is tried first, then the web page if no app handles it.
	 */
	public void maddClick(View view) {
		int i = 0;
		if (view.getId() == R.id.img1) {
			i = 0;
		} else if (view.getId() == R.id.img2) {
			i = 1;
		} else if (view.getId() == R.id.img3) {
			i = 2;
		} else if (view.getId() == R.id.img4) {
			i = 3;
		}
		if (i >= appInfos.size()) return;
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+appInfos.get(i).getPackageName())));
		} catch (android.content.ActivityNotFoundException anfe) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+appInfos.get(i).getPackageName())));
		}
	}

	public void rate(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// The package name is lowercased for both the Amazon and the Play store link. With no store
		// app to open it, the Play web page opens instead.
		if (AmazonMarketCheck.isAmazonMarket(context)){
			intent.setData(Uri.parse("amzn://apps/android?p=" + getPackageName().toLowerCase()));
		}
		else {
			intent.setData(Uri.parse("market://details?id=" + getPackageName().toLowerCase()));
		}

		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName().toLowerCase())));
		}
	}

	/**
	 * The flags keep the store page out of the history and open it as a new document in its own
	 * task; if nothing handles it, the same address is retried without the flags.
	 */
	public void more(View v) {
		Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
		}
	}

	/**
	 * Shares the store address built from the lowercased package name; the chooser appears even
	 * when only one app can take the text. The clear-when-reset flag marks the chosen target for
	 * removal from this task when the task is reset.
	 */
	public void share(View v) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
		share.putExtra(Intent.EXTRA_TEXT, " https://play.google.com/store/apps/details?id=" + getPackageName().toLowerCase());
		startActivity(Intent.createChooser(share, "Share link!"));
	}

	/**
	 * The dialog is built and its footer set to dismiss it before the list is checked; with an
	 * empty appInfos only a toast appears and the dialog is never shown.
	 */
	public void showMoreApp(View v) {
		CustomDialog dailog = new CustomDialogBuilder(context).backgroundColorRes(android.R.color.transparent)
		.customView(R.layout.dailog_more_app,false).build();
		dailog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		
		GridView myGrid = (GridView) (dailog.getView()).findViewById(R.id.gridView1);
		myGrid.setSelection(1);
		RelativeLayout footer = (RelativeLayout) (dailog.getView()).findViewById(R.id.footer);
		footer.setOnClickListener(new DialogDismissClickListener(StartActivity.this, dailog));

		if (appInfos.size()>0) {
			myGrid.setAdapter((new MoreAppsAdapter(StartActivity.this, appInfos)));
			dailog.show();

		} else {
			Toast.makeText(context, "Sorry,check your connection  !", Toast.LENGTH_LONG).show();
		}
	}



}
