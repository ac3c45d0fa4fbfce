/*
 * Click handler on the music screen that returns to the splace activity with the extra "btnlettor"
 * set to 1, stops the shared note player, and then shows the interstitial ad if one is loaded.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import headshot.games.app.babyphone.Musicactivity;
import headshot.games.app.babyphone.splace;

public class BackToSplashClickListener implements View.OnClickListener {
    final Musicactivity activity;

    public BackToSplashClickListener(final Musicactivity activity) {
        this.activity = activity;
    }

	@Override
	public void onClick(final View v) {
		Intent intent = new Intent(activity.context, splace.class);
		// FLAG_ACTIVITY_CLEAR_TOP drops any activities above splace if it is already in the back
		// stack.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("btnlettor", 1);
		activity.startActivity(intent);
		activity.notePlayer.stop();
		if (Musicactivity.getInterstitialAd(activity).isLoaded())
			Musicactivity.getInterstitialAd(activity).show();
		
	}
	
}
