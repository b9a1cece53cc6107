/*
 * Holds a dispatcher and a store, both fixed at construction, plus a mutable state and pending
 * ResultData. All access goes through static accessors that take the channel. The state and the
 * pending result are read and written under the channel's own lock; the final dispatcher and store
 * need no lock.
 */
package unnamed;

/**
 * Passes the results of a task (see {@link ResultObserver}) to a dispatcher and keeps them under
 * the key of the pending result once the channel has left {@link ResultState#IDLE}.
 */
public final class ResultChannel {
    private final ResultDispatcher dispatcher;
    private final KeyedResultStore store;
    /**
     * Starts IDLE, and pending stays null until setPending is called.
     */
    private ResultState state = ResultState.IDLE;
    private ResultData pending;

    public ResultChannel(ResultDispatcher dispatcher, KeyedResultStore store) {
        this.dispatcher = dispatcher;
        this.store = store;
    }

    public static ResultDispatcher getDispatcher(ResultChannel channel) {
        return channel.dispatcher;
    }

    public static KeyedResultStore getStore(ResultChannel channel) {
        return channel.store;
    }

    public static ResultState getState(ResultChannel channel) {
        synchronized (channel) {
            return channel.state;
        }
    }

    /**
     * State and pending are locked one call at a time, so a caller that must change both together
     * has to hold the channel's lock around both calls.
     */
    public static void setState(ResultChannel channel, ResultState state) {
        synchronized (channel) {
            channel.state = state;
        }
    }

    public static ResultData getPending(ResultChannel channel) {
        synchronized (channel) {
            return channel.pending;
        }
    }

    public static void setPending(ResultChannel channel, ResultData pending) {
        synchronized (channel) {
            channel.pending = pending;
        }
    }
}
