/*
 * Immutable pair of a cell index into the group's polygons and a mask resource id.
 */
package unnamed;

/** A mask drawable laid on the cell with the given index of its group. */
public class MaskItem {
    public final int cellIndex;
    public final int maskResId;

    public MaskItem(int cellIndex, int maskResId) {
        this.cellIndex = cellIndex;
        this.maskResId = maskResId;
    }
}
