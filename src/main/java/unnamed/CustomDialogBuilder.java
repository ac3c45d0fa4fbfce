/*
 * Fluent builder whose setters each store one field and return the builder. CustomDialog's
 * constructor reads these fields directly, and a zero or null field means that part is left out.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Collects a CustomDialog's parts; build() makes the dialog.
 */
public class CustomDialogBuilder {
    final Context context;
    View customView;
    int title;
    String content;
    String positiveText;
    /**
     * A string resource id, unlike positiveText; 0 gives no negative button.
     */
    int negativeText;
    /**
     * Must be set whenever positiveText is, because the positive button calls it without a null
     * check.
     */
    DialogListener callback;
    int backgroundColorRes;

    public CustomDialogBuilder(Context context) { this.context = context; }

    /** Inflates layout as the dialog's body; wrapInScrollView is not used. */
    public CustomDialogBuilder customView(int layout, boolean wrapInScrollView) {
        customView = LayoutInflater.from(context).inflate(layout, null);
        return this;
    }
    public CustomDialogBuilder title(int title) { this.title = title; return this; }
    public CustomDialogBuilder content(String content) { this.content = content; return this; }
    public CustomDialogBuilder positiveText(String positiveText) { this.positiveText = positiveText; return this; }
    public CustomDialogBuilder negativeText(int negativeText) { this.negativeText = negativeText; return this; }
    public CustomDialogBuilder callback(DialogListener callback) { this.callback = callback; return this; }
    public CustomDialogBuilder backgroundColorRes(int backgroundColorRes) { this.backgroundColorRes = backgroundColorRes; return this; }

    /**
     * Each call makes a new dialog from the fields as they are at that moment.
     */
    public CustomDialog build() { return new CustomDialog(this); }
}
