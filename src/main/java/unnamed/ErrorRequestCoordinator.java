/*
 * Request that chains a fallback after a primary image request and sits as one node under an
 * optional parent coordinator. setRequests must be called before any other method, because every
 * method uses both requests. The primaryFailed flag decides which request may set the image, and
 * it is reset by begin and clear.
 */
package unnamed;

/** Runs the primary request, and the error request only once the primary has failed. */
public class ErrorRequestCoordinator extends ImageRequest implements RequestCoordinator {
    public final RequestCoordinator parent;
    public ImageRequest primary;
    public ImageRequest error;
    public boolean primaryFailed;

    public ErrorRequestCoordinator(RequestCoordinator parent) {
        super(null, null, 0);
        this.parent = parent;
    }

    public void setRequests(ImageRequest primary, ImageRequest error) {
        this.primary = primary;
        this.error = error;
    }

    @Override
    public void begin() {
        // Does nothing while either request is still running, so a repeated begin cannot restart
        // the chain.
        if (!isRunning()) {
            primaryFailed = false;
            primary.begin();
        }
    }

    @Override
    public boolean canSetImage(ImageRequest request) {
        // The primary may always set the image; the error request may only once the primary has
        // failed. Both also need the parent's consent.
        return (parent == null || parent.canSetImage(this)) && (request == primary || primaryFailed);
    }

    @Override
    public void onRequestSuccess(ImageRequest request) {
        if (parent != null) {
            // The success of either request is reported upward as the success of this coordinator.
            parent.onRequestSuccess(this);
        }
    }

    @Override
    public void onRequestFailed(ImageRequest request) {
        if (request == primary) {
            primaryFailed = true;
            // Only the primary's failure starts the error request. The error request's own failure
            // goes to the parent.
            error.begin();
        } else if (parent != null) {
            parent.onRequestFailed(this);
        }
    }

    @Override
    public boolean isRunning() {
        return primary.isRunning() || error.isRunning();
    }

    @Override
    public boolean isComplete() {
        // Complete when either request has finished.
        return primary.isComplete() || error.isComplete();
    }

    @Override
    public void clear() {
        // Cleared so the next begin gives the image back to the primary.
        primaryFailed = false;
        primary.clear();
        error.clear();
    }

    @Override
    public void recycle() {
        primary.recycle();
        error.recycle();
    }

    @Override
    public boolean isEquivalentTo(ImageRequest other) {
        // Equivalent only when both the primary pair and the error pair match.
        return other instanceof ErrorRequestCoordinator
                && primary.isEquivalentTo(((ErrorRequestCoordinator) other).primary)
                && error.isEquivalentTo(((ErrorRequestCoordinator) other).error);
    }
}
