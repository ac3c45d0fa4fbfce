/*
 * Click handler that dismisses the one CustomDialog passed to its constructor, so each instance is
 * tied to a single dialog.
 */
package unnamed;

import android.view.View;

import headshot.games.app.babyphone.StartActivity;

public class DialogDismissClickListener implements View.OnClickListener {
    final StartActivity activity;
    final CustomDialog dialog;
    public DialogDismissClickListener(StartActivity activity, CustomDialog dialog) {
        this.activity = activity; this.dialog = dialog;
    }
@Override public void onClick(View v) { dialog.dismiss(); }
}
