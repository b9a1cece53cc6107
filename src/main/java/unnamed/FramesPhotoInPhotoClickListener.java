/*
 * On a tap, asks the AdManager singleton to show an interstitial over the fragment's host
 * activity, passing a PhotoInPhotoListener built around this listener.
 */
package unnamed;

import android.view.View;

/**
 * The frames screen's photo-in-photo tile: photo-in-photo opens behind an interstitial.
 */
public class FramesPhotoInPhotoClickListener implements View.OnClickListener {
    public final FramesMainFragment activity;

    public FramesPhotoInPhotoClickListener(FramesMainFragment fragment) {
        this.activity = fragment;
    }

    @Override
    public void onClick(View view) {
        AdManager.getInstance().showInterstitial(activity.getActivity(), new PhotoInPhotoListener(this));
    }
}
