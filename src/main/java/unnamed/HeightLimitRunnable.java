/*
 * When run, writes the stored height into the layout params of the listener's host root view and
 * sets them again so the change takes effect.
 */
package unnamed;

import android.view.ViewGroup;

/** Sets the host's root view to the height limit. */
public class HeightLimitRunnable implements Runnable {
    public final LayoutChangeListener listener;
    public final int height;

    public HeightLimitRunnable(LayoutChangeListener listener, int height) {
        this.listener = listener;
        this.height = height;
    }

    @Override
    public void run() {
        ViewGroup.LayoutParams params = listener.host.rootView.getLayoutParams();
        // A view with no params yet is left unchanged.
        if (params != null) {
            params.height = height;
            listener.host.rootView.setLayoutParams(params);
        }
    }
}
