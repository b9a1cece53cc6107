/*
 * Describes a timeline as a count of windows, each readable into a reusable Window that holds its
 * duration and default position in microseconds.
 */
package unnamed;

/** A media timeline: its windows. */
public abstract class MediaTimeline {
    public abstract int getWindowCount();

    /**
     * Fills and returns the given Window, so one instance can be reused across indexes.
     */
    public abstract Window getWindow(int windowIndex, Window window, boolean setTag, long defaultPositionProjectionUs);

    /** One window of the timeline. */
    public static class Window {
        public long durationUs;
        public long defaultPositionUs;
    }
}
