/*
 * Background task for the splash screen: off the main thread it checks the network and either
 * fetches the app list or adds a default entry, then back on the main thread it opens the start
 * activity.
 */
package unnamed;

import android.os.AsyncTask;

import headshot.games.app.babyphone.SplashActivity;

public class SplashLoadTask extends AsyncTask {
    final SplashActivity activity;

    public SplashLoadTask(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        // objects[0] must be a String or the cast throws ClassCastException; the value returned is
        // always null.
        return runStartupCheck((String) objects[0]);
    }
/**
 * onPostExecute runs on the main thread after doInBackground finishes, which is why the next
 * activity is opened here rather than in the background step.
 */
@Override protected void onPostExecute(Object res) { onLoadComplete((String) res); }
        @Override protected void onPreExecute() { super.onPreExecute(); }
        protected String runStartupCheck(String... p) {
            if (SplashActivity.checkNetwork(activity))
                activity.fetchAppList();
            else
                SplashActivity.addDefaultAppStatic(activity);
            return null;
        }
        protected void onLoadComplete(String s) { activity.openStartActivity(); }
}
