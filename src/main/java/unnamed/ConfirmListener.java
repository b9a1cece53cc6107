/*
 * Dialog button handler that ignores which button was pressed. It asks the AdManager singleton to
 * show an ad over the shape-splash activity, handing it an ActivityFinishCallback built around
 * this listener.
 */
package unnamed;

import android.content.DialogInterface;

import com.briledor.photolabphotoeditor.ColorSplash.photosolutions.shapesplashmodule.activity.ColorSplash_ShapeSplashActivity;

public class ConfirmListener implements DialogInterface.OnClickListener {
    public final ColorSplash_ShapeSplashActivity activity;
    
    public ConfirmListener(ColorSplash_ShapeSplashActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        AdManager.getInstance().showAd(this.activity, new ActivityFinishCallback(this));
    }
}
