/*
 * Pairs a full-size request with a thumbnail request and acts as one request toward its parent
 * coordinator. setRequests must run before any other call, because every method reads both
 * requests. The thumbnail may set its image only while the full request is incomplete. Success and
 * failure are passed up only for the full request.
 */
package unnamed;

/** Runs a full request and its thumbnail together; the thumbnail shows only until the full one has. */
public class ThumbnailRequestCoordinator extends ImageRequest implements RequestCoordinator {
    public final RequestCoordinator parent;
    public ImageRequest full;
    public ImageRequest thumb;

    public ThumbnailRequestCoordinator(RequestCoordinator parent) {
        // The coordinator loads nothing itself and only delegates to the two requests it was
        // given.
        super(null, null, 0);
        this.parent = parent;
    }

    public void setRequests(ImageRequest full, ImageRequest thumb) {
        this.full = full;
        this.thumb = thumb;
    }

    @Override
    public void begin() {
        // The thumbnail is not started when the full request is already complete.
        if (!full.isComplete() && !thumb.isRunning()) {
            thumb.begin();
        }
        if (!full.isRunning()) {
            full.begin();
        }
    }

    @Override
    public boolean canSetImage(ImageRequest request) {
        // The parent can refuse first. Once the full request completes, the thumbnail is refused,
        // so it never replaces the full image.
        return (parent == null || parent.canSetImage(this)) && (request == full || !full.isComplete());
    }

    @Override
    public void onRequestSuccess(ImageRequest request) {
        if (request == full) {
            // The thumbnail is cleared as soon as the full image has arrived.
            thumb.clear();
            if (parent != null) {
                parent.onRequestSuccess(this);
            }
        }
    }

    @Override
    public void onRequestFailed(ImageRequest request) {
        // A thumbnail failure is not reported, because the full request may still succeed.
        if (request == full && parent != null) {
            parent.onRequestFailed(this);
        }
    }

    @Override
    public boolean isRunning() {
        return full.isRunning();
    }

    @Override
    public boolean isComplete() {
        return full.isComplete();
    }

    @Override
    public void clear() {
        full.clear();
        thumb.clear();
    }

    @Override
    public void recycle() {
        full.recycle();
        thumb.recycle();
    }

    @Override
    public boolean isEquivalentTo(ImageRequest other) {
        return other instanceof ThumbnailRequestCoordinator
                && full.isEquivalentTo(((ThumbnailRequestCoordinator) other).full)
                && thumb.isEquivalentTo(((ThumbnailRequestCoordinator) other).thumb);
    }
}
