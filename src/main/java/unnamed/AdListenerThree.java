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
      views.contentTopLayout.setVisibility(View.VISIBLE);
      views.nativeAdContainer.setVisibility(View.GONE);
   }
}
