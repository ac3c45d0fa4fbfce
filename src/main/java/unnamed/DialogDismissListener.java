/*
 * Click handler that dismisses whatever dialog the activity holds in exitDialog at the moment of
 * the click, not one fixed at construction.
 */
package unnamed;

import android.view.View;

import headshot.games.app.babyphone.StartActivity;

public class DialogDismissListener implements View.OnClickListener {
    final StartActivity activity;
    public DialogDismissListener(StartActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) { activity.exitDialog.dismiss(); }
}
