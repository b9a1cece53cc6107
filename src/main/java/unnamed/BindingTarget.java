/*
 * A single-method interface; the extra value travels with the item being bound.
 */
package unnamed;

/** A component that shows an item, with an extra value that goes with it. */
public interface BindingTarget {
    void bind(BindingItem item, Object extra);
}
