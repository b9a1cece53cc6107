/*
 * Calls onEventComplete on the listener's callback. The field is read when the runnable runs, not
 * when it is built, so the callback set at that moment is used.
 */
package unnamed;

/** Completes a listener's event-callback; posted to the host's handler. */
public final class CompletionRunnable implements Runnable {
    public final HandlerPostListener listener;

    public CompletionRunnable(HandlerPostListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.callback.onEventComplete();
    }
}
