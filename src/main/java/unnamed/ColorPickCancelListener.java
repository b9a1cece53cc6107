/*
 * Negative-button listener on the colour wheel dialog that closes it and changes no brush state.
 */
package unnamed;

import android.content.DialogInterface;

import com.briledor.photolabphotoeditor.ColorSplash.splashmodule.activity.ColorSplash_SplashActivity;

/** The colour wheel dismissed: the custom brush keeps its earlier colour. */
public class ColorPickCancelListener implements DialogInterface.OnClickListener {
    public final ColorSplash_SplashActivity activity;

    public ColorPickCancelListener(ColorSplash_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Calls dismiss rather than cancel, so no cancel listener on the dialog runs.
        dialog.dismiss();
    }
}
