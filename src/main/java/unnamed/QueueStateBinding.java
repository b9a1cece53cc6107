/*
 * Immutable pair set once in the constructor; neither field is checked for null.
 */
package unnamed;

/** A request queue bound to the timed state it reports. */
public class QueueStateBinding {
    public final RequestQueue queue;
    public final TimedState state;

    public QueueStateBinding(RequestQueue queue, TimedState state) {
        this.queue = queue;
        this.state = state;
    }
}
