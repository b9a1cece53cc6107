/*
 * A process-wide online flag: one setter writes it and any thread reads it.
 */
package unnamed;

/** Whether the device is online, as last reported to it. */
public final class ConnectionChecker {
    /**
     * It is volatile so a write from the listener's thread is seen by readers on other threads. It
     * starts true, so the checker reports online until told otherwise.
     */
    private static volatile boolean online = true;

    private ConnectionChecker() {
    }

    public static boolean isOnline() {
        return online;
    }

    /** Records what the connectivity listener last saw. */
    public static void setOnline(boolean isOnline) {
        online = isOnline;
    }
}
