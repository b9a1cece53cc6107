/*
 * Supplies the two parts a default service holder is built from: the executor helper and the
 * registry.
 */
package unnamed;

/** The parts a default service holder is built from: its helper (the request executor) and its registry. */
public interface RequestComponents {
    ServiceHelper getExecutor();

    ServiceRegistry getRegistry();
}
