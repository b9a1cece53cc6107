/*
 * Click handler that writes a debug log line, clears the global AppState.splashEnabled flag, then
 * asks the shape splash activity to confirm saving. The flag is already false by the time
 * confirmSave runs.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.briledor.photolabphotoeditor.ColorSplash.photosolutions.shapesplashmodule.activity.ColorSplash_ShapeSplashActivity;

public class NavigationClickListener implements View.OnClickListener {
    public final ColorSplash_ShapeSplashActivity activity;
    public NavigationClickListener(ColorSplash_ShapeSplashActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        Log.d("uuuuuuuuuu", "pppppppppp");
        AppState.splashEnabled = false;
        activity.confirmSave();
    }
}
