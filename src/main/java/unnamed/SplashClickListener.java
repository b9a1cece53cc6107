/*
 * Click handler on the color-splash screen that clears the global splash-active flag and then
 * opens the save dialog.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.briledor.photolabphotoeditor.ColorSplash.splashmodule.activity.ColorSplash_SplashActivity;

public class SplashClickListener implements View.OnClickListener {
    public final ColorSplash_SplashActivity activity;

    public SplashClickListener(ColorSplash_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Log.d("uuuuuuuuuu", "pppppppppp");
        // The flag is cleared before the dialog opens, so code run by showSaveDialog already sees
        // it as false.
        AppState.splashActive = false;
        activity.showSaveDialog();
    }
}
