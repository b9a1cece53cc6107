/*
 * Three callbacks carrying an editor's view and its editing events.
 */
package unnamed;

import android.view.View;

/** Hears an editor's view appear, the editing start and the editing finish. */
public interface ViewEventCallbacks {
    void onViewAvailable(View view);

    void onStarted();

    void onFinished();
}
