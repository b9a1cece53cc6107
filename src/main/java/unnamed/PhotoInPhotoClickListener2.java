package unnamed;

import android.view.View;

/**
 * The frames screen's photo-in-photo tile: photo-in-photo opens behind an interstitial.
 */
public class PhotoInPhotoClickListener2 implements View.OnClickListener {
    public final FramesMainFragment activity;

    public PhotoInPhotoClickListener2(FramesMainFragment fragment) {
        this.activity = fragment;
    }

    @Override
    public void onClick(View view) {
        AdManager.getInstance().showInterstitial(activity.getActivity(), new PhotoInPhotoListener(this));
    }
}
