package unnamed;

import android.app.AlertDialog;
import android.view.View;

/**
 * A dialog built by CustomDialogBuilder: a custom view, or a title, text and buttons. The action
 * button goes to the builder's callback; the negative button only closes the dialog.
 */
public class CustomDialog extends AlertDialog {
    final View customView;

    CustomDialog(final CustomDialogBuilder builder) {
        super(builder.context);
        customView = builder.customView;
        if (customView != null) setView(customView);
        if (builder.title != 0) setTitle(builder.title);
        if (builder.content != null) setMessage(builder.content);
        if (builder.positiveText != null) setButton(BUTTON_POSITIVE, builder.positiveText,
                (dialog, which) -> builder.callback.onDialogClick(this, DialogAction.POSITIVE));
        if (builder.negativeText != 0) setButton(BUTTON_NEGATIVE, builder.context.getString(builder.negativeText),
                (OnClickListener) null);
        if (builder.backgroundColorRes != 0) getWindow().setBackgroundDrawableResource(builder.backgroundColorRes);
    }

    public View getCustomView() { return customView; }
    public View getView() { return customView; }
}
