/*
 * Plain holder of a mutable list of MaskGroup that starts out null.
 */
package unnamed;

import java.util.List;

/** A set of mask layouts for one frame size; each group is one choice, in index order. */
public class MaskCategory {
    public List<MaskGroup> groups;
}
