/*
 * Immutable ItemParent that carries what an ad item is created from: the ad request, the response
 * to it, and extras that may be null.
 */
package unnamed;

/** What an ad item is created for: the request, its answer and the extras (may be null). */
public final class RendererInput implements ItemParent {
    public final AdRequest request;
    public final AdResponse response;
    public final Object extras;

    public RendererInput(AdRequest request, AdResponse response, Object extras) {
        this.request = request;
        this.response = response;
        this.extras = extras;
    }
}
