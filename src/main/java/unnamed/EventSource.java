/*
 * Container for the completion-listener interface; it is never instantiated.
 */
package unnamed;

/** Something that reports when it has completed. */
public final class EventSource {
    private EventSource() {
    }

    public interface OnCompleteListener {
        void onComplete();
    }
}
