/*
 * Runnable that shows an alert dialog titled with the log level's string form and carrying the
 * given message. If no activity is tracked, run() does nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

public final class DialogRunnable implements Runnable {
    public final NotificationHelper.LogLevel dialogTitle;
    public final String dialogMessage;

    public DialogRunnable(NotificationHelper.LogLevel userError, String error) {
        this.dialogTitle = userError;
        this.dialogMessage = error;
    }

    @Override
    public void run() {
        // The activity is read when the runnable executes, not when it is built, so the dialog
        // goes to whichever activity is current then.
        Activity activity = ActivityTracker.currentActivity;
        if (activity != null)
            new AlertDialog.Builder(activity).setTitle(this.dialogTitle.toString())
                    .setMessage(this.dialogMessage).show();
    }
}
