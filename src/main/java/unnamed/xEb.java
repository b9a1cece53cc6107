/*
 * Both argument and result are plain Object, so types are not checked at compile time.
 */
package unnamed;

/** A function of one argument. */
public interface xEb {
    Object a(Object argument);
}
