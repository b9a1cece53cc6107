/*
 * Maps a response AdResult into the AdResult that the loader hands on.
 */
package unnamed;

/** Turns a response, once it is there, into the result the loader hands on. */
public interface ResponseConverter {
    AdResult<?> apply(AdResult<?> response);
}
