/*
 * Sits between a mediation adapter and its callers. The load outcome is stored in volatile fields,
 * so threads other than the callback thread can poll it, and the outcome is also forwarded to an
 * optional LoadListener.
 */
package unnamed;

/** Listens to a mediation adapter: records that it loaded or failed (with the code) and tells the delegate set last. */
public class ForwardingAdListener {
    public interface LoadListener {
        void onLoaded();

        void onFailed(int errorCode);
    }

    private volatile LoadListener loadListener;
    private volatile Object delegate;
    private volatile boolean loaded;
    /**
     * -1 means no failure has been reported yet, so any real error code is told apart from this
     * starting state.
     */
    private volatile int failureCode = -1;

    public void setLoadListener(LoadListener listener) {
        this.loadListener = listener;
    }

    public void setDelegate(AdEventListener delegate) {
        this.delegate = delegate;
    }

    /** The delegate set last, or null. */
    public Object getDelegate() {
        return delegate;
    }

    public void onLoaded() {
        loaded = true;
        // The listener is read once into a local, so setting it to null on another thread between
        // the null check and the call cannot cause a NullPointerException.
        LoadListener l = loadListener;
        if (l != null) {
            l.onLoaded();
        }
    }

    public void onFailed(int errorCode) {
        // The code is stored before the listener is told, so a listener that calls getFailureCode
        // already sees it. loaded is not changed here.
        failureCode = errorCode;
        LoadListener l = loadListener;
        if (l != null) {
            l.onFailed(errorCode);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** The code of the last failure, or -1 when none. */
    public int getFailureCode() {
        return failureCode;
    }
}
