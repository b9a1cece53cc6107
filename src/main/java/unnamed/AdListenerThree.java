/*
 * Reacts to any visibility change by showing the fragment's top container and removing the native
 * ad root from layout, whatever visibility value arrives.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

public class AdListenerThree extends VisibilityListener {

   public final FramesMainFragment views;

   public AdListenerThree(FramesMainFragment views){
      super();
      this.views = views;
   }

   @SuppressLint("WrongConstant")
   @Override
   public void onVisibilityChanged(int visibility){
      views.viewCountainTop.setVisibility(View.VISIBLE);
      views.rlNativeAdRoot.setVisibility(View.GONE);
   }
}
