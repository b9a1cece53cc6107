/*
 * Fusion modes are bits, so a request can name several at once: ANY is SYNC | ASYNC, that is 3,
 * and BOUNDARY (4) is a separate bit that can be combined with either.
 */
package unnamed;

/**
 * An upstream whose own queue can be drained directly instead of emitting into a new one.
 * {@link #requestFusion} answers {@link #NONE}, {@link #SYNC} (all items are already there) or
 * {@link #ASYNC} (items arrive later, completion is signalled).
 */
public interface FusionQueue<T> extends PollableQueue<T> {
    int NONE = 0;
    int SYNC = 1;
    int ASYNC = 2;
    int ANY = SYNC | ASYNC;
    int BOUNDARY = 4;

    /** Asks for fusion in the given modes (a bit set); returns the mode granted. */
    int requestFusion(int mode);
}
