/*
 * Builds ad renderers and banners for a unit; the flags come from a shared FlagStore.
 */
package unnamed;

/** The ad component settings: how ads of a unit are built; {@link #getStore()} holds the flags. */
public interface Settings {
    /** Where the loaders read their flags. */
    static FlagStore getStore() {
        // Returns FlagStore's single instance, not a store kept by each Settings object.
        return FlagStore.getInstance();
    }

    /** Builds the renderer of a custom (app-rendered) ad; {@code presenter} shows it. */
    CustomRenderComponent buildRenderer(RenderRequest request, BasePresenter presenter);

    /** Builds the banner that a mediation adapter renders into the view of {@code spec}. */
    BannerAd createAdapter(AdLoadParams params, AdViewSpec spec);
}
