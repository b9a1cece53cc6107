/*
 * On click, asks the shared AdManager to show an ad for the host fragment's activity, passing a
 * GridAdCallback built around this listener.
 */
package unnamed;

import android.view.View;

public class PhotoGridClickListener implements View.OnClickListener {
    public final FramesMainFragment host;

    public PhotoGridClickListener(FramesMainFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        AdManager.getInstance().showAd(host.getActivity(), new GridAdCallback(this));
    }
}
