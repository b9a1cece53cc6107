/*
 * Immutable pair of an ad request configuration and the loader for its ad content type.
 */
package unnamed;

public final class AdRequestHolder<AdT extends AdContent> {
    public final AdRequestConfig config;
    public final AdLoader<AdT> loader;

    public AdRequestHolder(AdRequestConfig config, AdLoader<AdT> loader) {
        this.config = config;
        this.loader = loader;
    }
}
