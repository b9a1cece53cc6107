/*
 * A dialog click listener bound to the splash activity. onClick ignores both the dialog and the
 * button, so a click triggers no action here.
 */
package unnamed;

import android.content.DialogInterface;

import com.briledor.photolabphotoeditor.ColorSplash.splashmodule.activity.ColorSplash_SplashActivity;

public class SplashDialogClickListener implements DialogInterface.OnClickListener {
    public final ColorSplash_SplashActivity activity;

    public SplashDialogClickListener(ColorSplash_SplashActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
    }
}
