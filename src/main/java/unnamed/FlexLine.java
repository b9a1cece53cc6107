/*
 * Mutable record of one line in a flex layout: which item indices it spans, its measured sizes and
 * margins, and the items placed on it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FlexLine {
    public FlexItem parent;
    public boolean wrapped;
    public int firstIndex;
    public int lastIndex;
    public int[] indices;
    public final List<FlexItem> items;
    public int rightMargin;
    public int leftMargin;
    public int width;
    public int height;
    public int crossSize;
    public int mainSize;
    public int itemCount;

    public FlexLine() {
        indices = null;
        rightMargin = 0;
        leftMargin = 0;
        items = new ArrayList<>();
        // Starts at -1, below any valid item index; both margins start at zero.
        lastIndex = -1;
    }

    public int getWidth() {
        return width;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public int getRightMargin() {
        return rightMargin;
    }

    public int getHeight() {
        return height;
    }
}
