/*
 * On a dialog button click, asks the AdManager singleton to show an ad for the splash activity,
 * passing a FinishCallback that wraps this listener.
 */
package unnamed;

import android.content.DialogInterface;

import com.briledor.photolabphotoeditor.ColorSplash.splashmodule.activity.ColorSplash_SplashActivity;

public class DialogOkListener implements DialogInterface.OnClickListener {
   public final ColorSplash_SplashActivity activity;

   public DialogOkListener(ColorSplash_SplashActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialogInterface, int i) {
      AdManager.getInstance().showAd(activity, new FinishCallback(this));
   }
}
