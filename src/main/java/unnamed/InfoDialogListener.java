/*
 * On a dialog button, saves a fresh SplashInfo with infoShown set through BitmapStore.setDetails,
 * then dismisses the dialog. Which button was pressed is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.briledor.photolabphotoeditor.ColorSplash.splashmodule.activity.ColorSplash_SplashActivity;

/** The splash screen's how-to dialog, confirmed: it is not shown on later visits. */
public class InfoDialogListener implements DialogInterface.OnClickListener {
    public final ColorSplash_SplashActivity activity;

    public InfoDialogListener(ColorSplash_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SplashInfo info = new SplashInfo();
        info.infoShown = true;
        BitmapStore.setDetails(info, activity);
        dialog.dismiss();
    }
}
