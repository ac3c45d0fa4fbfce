package unnamed;

import android.content.Intent;
import android.view.View;

import headshot.games.app.babyphone.Musicactivity;
import headshot.games.app.babyphone.splace;

/**
 * Opens the music screen and stops the numbers track. The interstitial is shown only when it has
 * loaded.
 */
public class OpenMusicListener implements View.OnClickListener {
    final splace activity;
    public OpenMusicListener(splace activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.context, Musicactivity.class);
        activity.startActivity(intent);
        activity.numbersPlayer.stop();
        if (splace.getInterstitial(activity).isLoaded()) {
            splace.getInterstitial(activity).show();
        }
    }
}
