/*
 * Mutable cursor used while filling a RecyclerView: it tracks the adapter position, the step
 * direction and the remaining space, hands out views in order and reports when positions run out.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutState {
    /**
     * Adapter position of the next view to fetch; nextView moves it by itemDirection after each
     * fetch.
     */
    public int currentPosition;
    /**
     * Step added to currentPosition per fetched view, for example 1 walks forward and -1 walks
     * backward.
     */
    public int itemDirection;
    public int layoutDirection;
    public int available;
    public int startLine = 0;
    public int endLine = 0;
    public boolean infinite;
    public boolean recycle = true;
    public boolean stopInFocusable;

    /**
     * 返回当前View, 然后将currentPosition向移动一步,指向下一个View
     */
    public View nextView(RecyclerView.Recycler recycler) {
        View view = recycler.getViewForPosition(currentPosition);
        currentPosition += itemDirection;
        return view;
    }

    /**
     * True only for positions inside [0, itemCount); with 5 items, a currentPosition of 5 or -1
     * ends the fill.
     */
    public boolean hasMore(RecyclerView.State state) {
        return currentPosition >= 0 && currentPosition < state.getItemCount();
    }

    @Override
    public String toString() {
        // Prints the numeric fields only; the boolean flags are left out.
        return "LayoutState{" +
                "mAvailable=" + available +
                ", mCurrentPosition=" + currentPosition +
                ", mItemDirection=" + itemDirection +
                ", mLayoutDirection=" + layoutDirection +
                ", mStartLine=" + startLine +
                ", mEndLine=" + endLine +
                '}';
    }
}
