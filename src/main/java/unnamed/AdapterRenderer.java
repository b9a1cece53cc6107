package unnamed;

/** Builds the ad of one format around a loaded mediation adapter. */
public interface AdapterRenderer<AdT, AdapterT, ListenerT> {
}
