/*
 * Three callbacks while an ad view is made: it started, its view is ready, or it failed.
 */
package unnamed;

import android.view.View;

/** Told as an ad view is made: started, ready (with the view) or failed. */
public interface AdViewListener {
    void onStarted();

    void onViewReady(View view);

    void onFailed();
}
