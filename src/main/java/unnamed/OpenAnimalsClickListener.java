/*
 * Click handler on the music screen that opens Animalactivity with FLAG_ACTIVITY_CLEAR_TOP, stops
 * the shared note player and then shows the interstitial ad if it has finished loading.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import headshot.games.app.babyphone.Animalactivity;
import headshot.games.app.babyphone.Musicactivity;

public class OpenAnimalsClickListener implements View.OnClickListener {
    final Musicactivity activity;

    public OpenAnimalsClickListener(final Musicactivity activity) {
        this.activity = activity;
    }

	@Override
	public void onClick(final View v) {

		Intent intent = new Intent(activity.context, Animalactivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
		activity.notePlayer.stop();
		if (Musicactivity.getInterstitialAd(activity).isLoaded())
			Musicactivity.getInterstitialAd(activity).show();
	}
	
}
