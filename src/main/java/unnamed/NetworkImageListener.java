/*
 * Handles Volley image load errors for a NetworkImageView: onError shows the view's error image
 * resource, and leaves the view unchanged when that id is 0.
 */
package unnamed;

import com.android.volley.toolbox.NetworkImageView;

public class NetworkImageListener implements VolleyImageLoader.AdListener {
    public final NetworkImageView view;
    public final boolean defaultOnError;


    public NetworkImageListener(NetworkImageView networkImageView, boolean defaultOnError) {
        this.view = networkImageView;
        this.defaultOnError = defaultOnError;
    }

    @Override
    public void onError(BaseException volleyError) {
        // Falls back to the view's error image when one is set.
        if (this.view.getErrorImageResId() != 0) {
            view.setImageResource(this.view.getErrorImageResId());
        }
    }
}
