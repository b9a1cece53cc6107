/*
 * Records signal collection events by numeric code and duration, with an optional signal or
 * exception.
 */
package unnamed;

/** Logs the events of signal collection: codes with the time they took. */
public interface SignalEventLogger {
    /** Event {@code code} that took {@code millis}, with the signal it made. */
    void logEvent(int code, long millis, String signal, Throwable failure);

    void logException(int code, long millis, Exception e);

    void log(int code, long millis, Exception e);
}
