/*
 * Describes a component that makes the request for one ad of type AdT: its request builder, its
 * data source and a loader that turns options into an AdResult.
 */
package unnamed;

/** A component that makes and loads the request for one ad. */
public interface RequestComponent<AdT> {
    AdRequestBuilder getRequestBuilder();

    /** Where the component reads its data. */
    Object getSource();

    /** Loads this component's ad directly from request options. */
    OptionsLoader<AdT> getAdLoader();

    interface OptionsLoader<AdT> {
        AdResult<AdT> load(Object options);
    }
}
