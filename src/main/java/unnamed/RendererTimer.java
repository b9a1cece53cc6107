/*
 * Keeps the start time and duration of the last renderer query in volatile fields, so a value set
 * on one thread is seen by readers on other threads. Both values are 0 until set.
 */
package unnamed;

/** The start time and duration of the last renderer query (0 until measured). */
public final class RendererTimer {
    /**
     * The two values are written separately, so a reader can see a new start time together with an
     * old duration.
     */
    private volatile long startTime;
    private volatile long duration;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
