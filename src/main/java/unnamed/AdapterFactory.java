/*
 * Builds an AdapterHolder from an adapter class name and its JSON data, or throws
 * AdapterCreationException.
 */
package unnamed;

import org.json.JSONObject;

/** Makes the mediation adapter of a class name, with the listener it reports to. */
public interface AdapterFactory<AdapterT, ListenerT> {
    AdapterHolder<AdapterT, ListenerT> createAdapter(String className, JSONObject adapterData) throws AdapterCreationException;
}
