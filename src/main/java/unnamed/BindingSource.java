/*
 * Read-only pair of an item and its extra value.
 */
package unnamed;

/** Holds an item and an extra value to bind to a component (see {@link BindingAction}). */
public interface BindingSource {
    Object getItem();

    Object getExtra();
}
