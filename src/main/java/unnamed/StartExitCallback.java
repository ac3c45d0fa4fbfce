/*
 * Dialog callback that shuts the app down whatever action was chosen, since the action argument is
 * never read. It finishes the start activity, removes its task where the platform allows, sends
 * the task to the back and ends the process.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;

import headshot.games.app.babyphone.SplashActivity;
import headshot.games.app.babyphone.StartActivity;

public class StartExitCallback implements DialogListener {
    final StartActivity activity;
    public StartExitCallback(StartActivity activity) { this.activity = activity; }

    @Override
    public void onDialogClick(CustomDialog dialog, DialogAction action) {
        activity.finish();
        // finishAndRemoveTask exists only from API 21, hence the check; older devices get only
        // finish and moveTaskToBack.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            activity.finishAndRemoveTask();
        activity.moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        Intent i = new Intent(activity.context, SplashActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(i);
    }
}
