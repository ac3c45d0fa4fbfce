package unnamed;

/**
 * Told which button of a CustomDialog was pressed.
 */
public interface DialogListener {
    void onDialogClick(CustomDialog dialog, DialogAction action);
}
