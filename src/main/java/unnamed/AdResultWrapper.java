/*
 * Pairs an entry with its error; both fields are final and either may be null.
 */
package unnamed;

/** A finished task entry with the error it ended with (null when none). */
public class AdResultWrapper {
    public final Object entry;
    public final Throwable error;

    public AdResultWrapper(Object entry, Throwable error) {
        this.entry = entry;
        this.error = error;
    }
}
