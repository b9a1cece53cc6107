/*
 * A single accessor; the result comes back untyped, as Object.
 */
package unnamed;

/** Hands out the result a step produced. */
public interface ResultProvider {
    Object getResult();
}
