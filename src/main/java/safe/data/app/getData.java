package safe.data.app;

import headshot.games.app.babyphone.R;
import headshot.games.app.babyphone.SplashActivity;

/**
 * Where the promoted-apps server is: the setting promoted_apps_url.
 */
public class getData {
    public String getAppListUrl() {
        return SplashActivity.appContext.getString(R.string.promoted_apps_url);
    }
}
