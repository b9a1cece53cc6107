/*
 * Bundles the three AdRequestEvent values of one render: the one sent before it, the one sent
 * after success and the one sent on failure. All three are fixed at construction.
 */
package unnamed;

/** The three events of a render: before, after, failed. */
public final class RenderEventSet {
    public final AdRequestEvent willRender;
    public final AdRequestEvent didRender;
    public final AdRequestEvent failedToRender;

    public RenderEventSet(AdRequestEvent willRender, AdRequestEvent didRender, AdRequestEvent failedToRender) {
        this.willRender = willRender;
        this.didRender = didRender;
        this.failedToRender = failedToRender;
    }
}
