/*
 * A process-wide debug switch; the field is volatile, so a change made on one thread is seen by
 * readers on other threads.
 */
package unnamed;

/** Whether the gesture and animation code logs what it does (off unless a developer turns it on). */
public final class DebugSettings {
    public static volatile boolean debugEnabled;

    private DebugSettings() {
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }
}
