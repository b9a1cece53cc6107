/*
 * handleBack builds and shows a new dialog on each call and keeps the latest in dialog. The
 * positive button calls confirmExit, which tells the callback onExitRequested and then onExit.
 * handleBackPressed and handleBackPress are aliases for handleBack.
 */
package unnamed;

import android.app.Activity;

import com.briledor.photolabphotoeditor.R;

/**
 * Back-press guard of the editing screens: back asks "leave without saving?" and only a confirmed
 * answer tells the screen to exit (which finishes it).
 */
public class BlendController {

    /** What a screen does when the user confirms leaving. */
    public interface Callback {
        void onExit();

        /** Told first, when the user confirms; nothing by default. */
        default void onExitRequested() {
        }
    }

    /** The same as {@link Callback}, the name the editing screens implement. */
    public interface BlendCallback extends Callback {
    }

    public final Activity activity;
    public final Callback callback;
    public DialogBuilder dialog;

    public BlendController(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /** Shows the confirm dialog; yes tells the callback, no keeps the screen. */
    public void handleBack() {
        DialogBuilder.Builder builder = new DialogBuilder.Builder(activity);
        builder.title(R.string.dialog_exit_title);
        builder.content(activity.getString(R.string.dialog_exit_message));
        builder.positiveText(R.string.dialog_yes);
        builder.negativeText(R.string.dialog_no);
        // Only the positive answer has a handler; choosing no tells the callback nothing.
        builder.callback(new DialogBuilder.AdListener() {
            @Override
            public void onPositive(DialogBuilder d) {
                confirmExit();
            }
        });
        // This replaces any earlier reference, so only the most recent dialog is held.
        dialog = builder.show();
    }

    public void handleBackPressed() {
        handleBack();
    }

    public void handleBackPress() {
        handleBack();
    }

    /** What a confirmed "yes" does. */
    public void confirmExit() {
        // The order matters: onExitRequested runs first, so a screen can act before onExit
        // finishes it.
        callback.onExitRequested();
        callback.onExit();
    }
}
