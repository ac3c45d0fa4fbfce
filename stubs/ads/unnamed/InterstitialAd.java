/*
 * Stand-in for the ad service's interstitial ad, which is not rebuilt here: no ad ever loads, so
 * isLoaded() is always false and show() has nothing to show.
 */
package unnamed;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
