/*
 * Holds a step key fixed at construction; Entry is an empty marker type.
 */
package unnamed;

/** A named step of an ad load; SessionTracker times it under its key (untimed when null). */
public class Task {
    public final String key;

    public Task(String key) {
        this.key = key;
    }

    /** A finished step as it is handed on. */
    public static final class Entry {
    }
}
