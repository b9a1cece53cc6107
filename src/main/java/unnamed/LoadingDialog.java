/*
 * Wraps a ProgressBar in a title-less dialog with a transparent window, so only the spinner shows
 * over the screen. The dialog starts non-cancelable; showLoading and show(listener) change that
 * per use, and the setting stays until changed again. When built with an Activity, it watches that
 * activity's lifecycle: stopping the activity dismisses the dialog, and destroying it removes the
 * watcher. show and dismiss swallow window errors, so calls made while the screen is going away do
 * nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The app's busy spinner: a small borderless dialog over the screen while something loads or
 * saves. Showing or dismissing it when the screen is gone is ignored; it goes when its screen is left
 * for another (the one it was opening).
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Back cannot close the spinner until showLoading(true) is called.
        setCancelable(false);
        // Any other Context gets no lifecycle watch, so the caller must dismiss the dialog itself.
        if (context instanceof Activity) {
            final Activity owner = (Activity) context;
            owner.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(Activity activity, Bundle state) { }
                @Override public void onActivityStarted(Activity activity) { }
                @Override public void onActivityResumed(Activity activity) { }
                @Override public void onActivityPaused(Activity activity) { }
                @Override public void onActivityStopped(Activity activity) { if (activity == owner) dismiss(); }
                @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
                @Override public void onActivityDestroyed(Activity activity) {
                    // Unregistering on destroy stops the application from holding this callback,
                    // and through it the dialog and activity, after the screen is gone.
                    if (activity == owner) owner.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            });
        }
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception ignored) {
            // the screen is finishing
        }
    }

    @Override
    public void dismiss() {
        try {
            // Only a shown dialog is dismissed, so a second dismiss, such as one from
            // onActivityStopped after the caller's own, does nothing.
            if (isShowing()) {
                super.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /** Shows the spinner; a cancelable one closes on back and tells its cancel listener. */
    public void showLoading(boolean cancelable) {
        setCancelable(cancelable);
        show();
    }

    /** Shows a cancelable spinner whose cancel is told to the listener (a task that then stops). */
    public void show(DialogInterface.OnCancelListener listener) {
        setOnCancelListener(listener);
        showLoading(true);
    }

    public void showWithCancelListener(DialogInterface.OnCancelListener listener) {
        show(listener);
    }
}
