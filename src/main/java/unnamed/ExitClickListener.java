/*
 * Click handler that shuts the app down from the start screen: it finishes the activity, removes
 * its task where the platform allows, sends the task to the back and then ends its own process.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import headshot.games.app.babyphone.SplashActivity;
import headshot.games.app.babyphone.StartActivity;

public class ExitClickListener implements View.OnClickListener {
    final StartActivity activity;
    public ExitClickListener(StartActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        activity.finish();
        // finishAndRemoveTask exists only from API 21, hence the version check; older devices get
        // only finish and moveTaskToBack.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            activity.finishAndRemoveTask();
        activity.moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        Intent intent = new Intent(activity.context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
