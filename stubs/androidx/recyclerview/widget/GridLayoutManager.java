// Stand-in for androidx.recyclerview.widget.GridLayoutManager (library androidx.recyclerview): lays the
// items of a RecyclerView in rows of spanCount equal cells (columns when horizontal).
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    private int mSpanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this(context, spanCount, VERTICAL, false);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setSpanCount(spanCount);
    }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        mSpanCount = spanCount;
        if (mRecyclerView != null) {
            mRecyclerView.requestLayout();
        }
    }

    public int getSpanCount() {
        return mSpanCount;
    }

    /**
     * Every item fills exactly one cell here, because the library's SpanSizeLookup, which lets an
     * item take several spans, is absent.
     */
    @Override
    int spanCount() {
        return mSpanCount;
    }
}
