/*
 * Wraps one fixed configuration so the view loader can be handed it.
 */
package unnamed;

/** Holds the ad configuration the view loader builds views with. */
public final class AdConfigProvider {
    public final AdConfig config;

    public AdConfigProvider(AdConfig config) {
        this.config = config;
    }
}
