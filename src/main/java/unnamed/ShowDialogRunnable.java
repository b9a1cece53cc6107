/*
 * Run after a save to show the saved dialog, but only while the saving screen is still alive.
 */
package unnamed;

/** Shows the "saved" dialog a moment after saving, unless the screen has gone meanwhile. */
public class ShowDialogRunnable implements Runnable {
    public final SaveImageTask task;
    public final SaveDialog dialog;

    public ShowDialogRunnable(SaveImageTask task, SaveDialog dialog) {
        this.task = task;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Showing a dialog for a finishing activity can throw, so in that case the dialog is
        // skipped.
        if (task.activity != null && !task.activity.isFinishing()) {
            dialog.show();
        }
    }
}
