/*
 * Contract for building the query, view and click signal strings of ad requests and for receiving
 * touch events. loadConfig and getLoadedConfig manage the configuration that these strings are
 * built from.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/** Makes the signal strings of ad requests from a loaded configuration. */
public interface SignalProvider {
    String getQuerySignals(Context context, String extra);

    String getViewSignals(Context context, String extra, View view, Activity activity);

    String getClickSignals(Context context, String extra, String clickUri, View view, Activity activity);

    /**
     * Receives each touch event with the same kind of extra string that the signal getters take.
     */
    void onTouch(String extra, MotionEvent event);

    /** Loads {@code config}; null when it loaded, else what went wrong. */
    Object loadConfig(SignalConfigEntry config);

    /** The configuration loaded last, or null. */
    SignalConfigEntry getLoadedConfig();
}
