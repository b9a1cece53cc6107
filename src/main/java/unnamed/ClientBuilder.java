/*
 * Mutable holder whose settings field the configurers fill in; it is null until one of them sets
 * it.
 */
package unnamed;

/** Builds an API client; its settings are set by the configurers. */
public class ClientBuilder {
    public ClientSettings settings;
}
