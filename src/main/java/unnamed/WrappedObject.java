/*
 * Implementers return the object they hold through unwrap; nothing else is declared.
 */
package unnamed;

/** An object handed across the remote boundary wrapped. */
public interface WrappedObject {
    Object unwrap();
}
