package unnamed;

/** Makes and loads the mediation adapters of one ad format, with their listeners. */
public interface AdapterLoader<AdapterT, ListenerT> {
}
