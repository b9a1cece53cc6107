/*
 * A single accessor; the result comes back untyped, as Object.
 */
package unnamed;

/** Holds the result a load step hands on once it has run. */
public interface ResultStore {
    Object getResult();
}
