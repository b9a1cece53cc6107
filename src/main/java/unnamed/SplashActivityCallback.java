/*
 * When an interstitial click callback completes, saves the activity's working bitmap through
 * BitmapStore twice and opens the editor, passing on whether the activity came from the collage
 * screen.
 */
package unnamed;

import com.briledor.photolabphotoeditor.ColorSplash.splashmodule.activity.ColorSplash_SplashActivity;

public class SplashActivityCallback implements InterstitialManager.ClickCallback {

  public final ColorSplash_SplashActivity activity;

  public SplashActivityCallback(ColorSplash_SplashActivity colorSplash_splashActivity) {
    this.activity = colorSplash_splashActivity;
  }

  @Override
  public void onComplete() {
    BitmapStore.save(this.activity, this.activity.workingBitmap);
    BitmapStore.saveCopy(this.activity, this.activity.workingBitmap);
    // A missing from_collage extra counts as false.
    ColorSplash_SplashActivity.openEditor(this.activity, false, true, this.activity.getIntent()
        .getBooleanExtra("from_collage", false));
  }
}
