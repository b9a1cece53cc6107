/*
 * One call asks the host to run its pending work after delayMs milliseconds.
 */
package unnamed;

/** Something that runs its pending work after a delay. */
public interface DelayedTaskHost {
    void runAfterDelay(int delayMs);
}
