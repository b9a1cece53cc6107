/*
 * Parent node of a request tree. It decides whether a child ImageRequest may set its image and is
 * told when each child succeeds or fails.
 */
package unnamed;

/** The parent of requests in a tree: decides which may show its result and hears how each ends. */
public interface RequestCoordinator {
    boolean canSetImage(ImageRequest request);

    void onRequestSuccess(ImageRequest request);

    void onRequestFailed(ImageRequest request);
}
