/*
 * One step of client setup, applied to a builder that several configurers may share.
 */
package unnamed;

/** Sets up a client builder. */
public interface ClientConfigurer {
    void apply(ClientBuilder client);
}
