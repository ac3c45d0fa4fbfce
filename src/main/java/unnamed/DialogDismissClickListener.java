package unnamed;

import android.view.View;

import headshot.games.app.babyphone.StartActivity;

/**
 * Dismisses the dialog given at construction, not the activity's exitDialog field.
 */
public class DialogDismissClickListener implements View.OnClickListener {
    final StartActivity activity;
    final AppDialog dialog;
    public DialogDismissClickListener(StartActivity activity, AppDialog dialog) {
        this.activity = activity; this.dialog = dialog;
    }
@Override public void onClick(View v) { dialog.dismiss(); }
}
