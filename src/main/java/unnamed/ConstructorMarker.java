/*
 * It cannot be created from outside, so callers pass null where this is a parameter type.
 */
package unnamed;

/** Marks the constructor that takes default arguments. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
