/*
 * On click, asks the AdManager to show for the fragment's activity, passing an OpenCollageCallback
 * that wraps this listener.
 */
package unnamed;

import android.view.View;

public class MirrorClickListener implements View.OnClickListener {
    public final FramesMainFragment fragment;

    public MirrorClickListener(FramesMainFragment framesMainFragment) {
        this.fragment = framesMainFragment;
    }

    @Override
    public void onClick(View view) {
        AdManager.getInstance().show(this.fragment.getActivity(), new OpenCollageCallback(this));
    }
}
