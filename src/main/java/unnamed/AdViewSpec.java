/*
 * Holds what a banner renders with as final fields and implements ItemOptions. The video
 * controller is reached through VideoControllerSource, whose get may throw AdapterException, so
 * callers deal with that only when they ask for it.
 */
package unnamed;

import android.view.View;

/**
 * The view a banner renders into, its extras (may be null), where its video controller comes
 * from (asked only when needed) and its ad format.
 */
public final class AdViewSpec implements ItemOptions {
    public final View view;
    public final Object extras;
    public final VideoControllerSource videoController;
    public final Object format;

    public AdViewSpec(View view, Object extras, VideoControllerSource videoController, Object format) {
        this.view = view;
        this.extras = extras;
        this.videoController = videoController;
        this.format = format;
    }

    /** Gives the video controller of the adapter. */
    public interface VideoControllerSource {
        VideoController get() throws AdapterException;
    }
}
