/*
 * A plain click handler for a fragment, without debouncing. Every click asks AdManager for an
 * interstitial and passes along a callback that wraps this listener.
 */
package unnamed;

import android.view.View;

/**
 * The frames screen's photo-frame tile: the photo editor opens behind an interstitial.
 */
public class PhotoFrameMainClickListener implements View.OnClickListener {
    public final FramesMainFragment activity;

    public PhotoFrameMainClickListener(FramesMainFragment fragment) {
        this.activity = fragment;
    }

    @Override
    public void onClick(View view) {
        AdManager.getInstance().showInterstitial(activity.getActivity(), new OpenPhotoEditorCallback(this));
    }
}
