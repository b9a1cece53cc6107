// Stand-in for androidx.recyclerview.widget.RecyclerView (library androidx.recyclerview:recyclerview):
// a scrolling list whose items the Adapter creates (ViewHolder) and binds, and whose LayoutManager
// (LinearLayoutManager, GridLayoutManager, StaggeredGridLayoutManager) places them; items are laid out
// from the first one to just past the visible end, ItemDecorations add their offsets and drawing,
// a drag scrolls along the layout's axis, and notifyDataSetChanged rebinds.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;

    Adapter mAdapter;
    LayoutManager mLayout;
    final ArrayList<ItemDecoration> mItemDecorations = new ArrayList<>();
    final Recycler mRecycler = new Recycler();
    final State mState = new State();
    /** How far the content is scrolled along the layout manager's axis, in pixels. */
    int mScrollOffset;
    /** Extent of the laid-out content along the axis, padding included. */
    int mContentExtent;
    boolean mAllLaidOut = true;
    boolean mDataChanged;
    private boolean mHasFixedSize;
    private boolean mInLayout;

    private final int mTouchSlop;
    private float mInitialX;
    private float mInitialY;
    private float mLastX;
    private float mLastY;
    private boolean mDragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipToPadding(true);
    }

    // ---- setup -------------------------------------------------------------------------------

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mRecyclerViews.remove(this);
            mAdapter.onDetachedFromRecyclerView(this);
        }
        removeAllViewsInLayout();
        mRecycler.clear();
        mScrollOffset = 0;
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mRecyclerViews.add(this);
            adapter.onAttachedToRecyclerView(this);
        }
        mDataChanged = true;
        requestLayout();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layout == mLayout) {
            return;
        }
        if (layout != null && layout.mRecyclerView != null) {
            throw new IllegalArgumentException("LayoutManager " + layout + " is already attached to a RecyclerView: "
                    + layout.mRecyclerView);
        }
        if (mLayout != null) {
            mLayout.mRecyclerView = null;
        }
        removeAllViewsInLayout();
        mRecycler.clear();
        mScrollOffset = 0;
        mLayout = layout;
        if (layout != null) {
            layout.mRecyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        // The flag is only stored and nothing here reads it. The library's RecyclerView uses it to
        // skip a full remeasure when adapter changes arrive.
        mHasFixedSize = hasFixedSize;
    }

    public boolean hasFixedSize() {
        return mHasFixedSize;
    }

    public void addItemDecoration(ItemDecoration decor) {
        mItemDecorations.add(decor);
        setWillNotDraw(false);
        requestLayout();
    }

    public void removeItemDecoration(ItemDecoration decor) {
        mItemDecorations.remove(decor);
        requestLayout();
    }

    // ---- holders and positions -----------------------------------------------------------------

    public ViewHolder getChildViewHolder(View child) {
        if (child.getParent() != this) {
            throw new IllegalArgumentException("View " + child + " is not a direct child of " + this);
        }
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).mViewHolder : null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder != null && !mDataChanged ? holder.mPosition : NO_POSITION;
    }

    public int getChildLayoutPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder != null ? holder.mPosition : NO_POSITION;
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return mDataChanged ? null : findViewHolderForLayoutPosition(position);
    }

    public ViewHolder findViewHolderForLayoutPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            if (holder != null && holder.mPosition == position) {
                return holder;
            }
        }
        return null;
    }

    /** Rebinds the shown holders of the changed items in place; the layout stays as it is. */
    @SuppressWarnings("unchecked")
    void onItemRangeChanged(int positionStart, int itemCount) {
        if (mDataChanged) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            if (holder != null && holder.mPosition >= positionStart && holder.mPosition < positionStart + itemCount) {
                // Holders are rebound at once, inside the notify call. The library queues the
                // change and rebinds in its next layout pass.
                mAdapter.bindViewHolder(holder, holder.mPosition);
            }
        }
        invalidate();
    }

    void onAdapterChanged() {
        mDataChanged = true;
        requestLayout();
        invalidate();
    }

    // ---- measuring, layout and scrolling -------------------------------------------------------

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int wMode = MeasureSpec.getMode(widthSpec);
        int hMode = MeasureSpec.getMode(heightSpec);
        if (mLayout == null || mAdapter == null || (wMode == MeasureSpec.EXACTLY && hMode == MeasureSpec.EXACTLY)) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        boolean vertical = mLayout.isVertical();
        // Lay everything out once against the known cross size to learn the content's extent.
        int crossSpec = vertical ? widthSpec : heightSpec;
        int cross = MeasureSpec.getMode(crossSpec) == MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(crossSpec);
        // With a wrap_content axis the limit is Integer.MAX_VALUE / 4, so every item is bound,
        // measured and laid out. The library stops filling at an AT_MOST bound.
        fill(vertical ? cross : Integer.MAX_VALUE / 4, vertical ? Integer.MAX_VALUE / 4 : cross, true);
        int crossExtent = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            crossExtent = Math.max(crossExtent, vertical ? child.getRight() + getPaddingRight() : child.getBottom() + getPaddingBottom());
        }
        int width = vertical ? resolveSize(Math.max(crossExtent, cross), widthSpec) : resolveSize(mContentExtent, widthSpec);
        int height = vertical ? resolveSize(mContentExtent, heightSpec) : resolveSize(Math.max(crossExtent, cross), heightSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren();
    }

    void layoutChildren() {
        if (mLayout == null || mAdapter == null) {
            removeAllViewsInLayout();
            return;
        }
        fill(getWidth(), getHeight(), false);
        int max = maxScroll();
        if (mAllLaidOut && mScrollOffset > max) {
            mScrollOffset = max;
            fill(getWidth(), getHeight(), false);
        }
        invalidate();
    }

    private int viewport(int width, int height) {
        return mLayout.isVertical() ? height : width;
    }

    private int maxScroll() {
        return Math.max(0, mContentExtent - viewport(getWidth(), getHeight()));
    }

    /** Binds and places the items from the first one to just past the visible end (or all of them). */
    private void fill(int width, int height, boolean all) {
        if (mInLayout) {
            return;
        }
        mInLayout = true;
        try {
            mState.mItemCount = mAdapter.getItemCount();
            mRecycler.scrapAll(this, mDataChanged);
            mLayout.fillItems(mRecycler, mState, width, height, all ? Integer.MAX_VALUE / 4 : viewport(width, height));
            mRecycler.recycleScrap();
            if (!all) {
                mDataChanged = false;
            }
        } finally {
            mInLayout = false;
        }
    }

    @Override
    public void scrollBy(int x, int y) {
        if (mLayout == null) {
            return;
        }
        scrollAlongAxis(mLayout.isVertical() ? y : x);
    }

    private int scrollAlongAxis(int delta) {
        int before = mScrollOffset;
        mScrollOffset = Math.max(0, mScrollOffset + delta);
        layoutChildren();
        return mScrollOffset - before;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return mLayout != null && mLayout.isVertical() && canScrollAlongAxis(direction);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return mLayout != null && !mLayout.isVertical() && canScrollAlongAxis(direction);
    }

    private boolean canScrollAlongAxis(int direction) {
        if (direction < 0) {
            return mScrollOffset > 0;
        }
        return !mAllLaidOut || mScrollOffset < maxScroll();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (mLayout == null) {
            return false;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialX = mLastX = e.getX();
                mInitialY = mLastY = e.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float d = mLayout.isVertical() ? e.getY() - mInitialY : e.getX() - mInitialX;
                // The drag is taken over only while content remains in that direction. The
                // library's RecyclerView intercepts any drag past the slop along its scrollable
                // axis, even at an end.
                if (!mDragging && Math.abs(d) > mTouchSlop && canScrollAlongAxis(d < 0 ? 1 : -1)) {
                    mDragging = true;
                    mLastX = e.getX();
                    mLastY = e.getY();
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            default:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mLayout == null) {
            return false;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialX = mLastX = e.getX();
                mInitialY = mLastY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    float d = mLayout.isVertical() ? e.getY() - mInitialY : e.getX() - mInitialX;
                    mDragging = Math.abs(d) > mTouchSlop;
                }
                if (mDragging) {
                    int delta = (int) (mLayout.isVertical() ? mLastY - e.getY() : mLastX - e.getX());
                    scrollAlongAxis(delta);
                    mLastX = e.getX();
                    mLastY = e.getY();
                }
                return true;
            default:
                // Release or cancel only ends the drag, with no fling or overscroll. The library
                // flings with the release velocity.
                mDragging = false;
                return true;
        }
    }

    // ---- decorations ---------------------------------------------------------------------------

    Rect getItemDecorInsets(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        Rect insets = lp.mDecorInsets;
        insets.set(0, 0, 0, 0);
        Rect tmp = new Rect();
        for (ItemDecoration decor : mItemDecorations) {
            tmp.set(0, 0, 0, 0);
            decor.getItemOffsets(tmp, child, this, mState);
            insets.left += tmp.left;
            insets.top += tmp.top;
            insets.right += tmp.right;
            insets.bottom += tmp.bottom;
        }
        return insets;
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decor : mItemDecorations) {
            decor.onDraw(c, this, mState);
        }
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration decor : mItemDecorations) {
            decor.onDrawOver(c, this, mState);
        }
    }

    // ---- layout params -------------------------------------------------------------------------

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams && (mLayout == null || mLayout.checkLayoutParams((LayoutParams) p));
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return mLayout != null ? mLayout.generateDefaultLayoutParams() : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return mLayout != null ? mLayout.generateLayoutParams(getContext(), attrs) : new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return mLayout != null ? mLayout.generateLayoutParams(p) : new LayoutParams(p);
    }

    // ---- nested types ------------------------------------------------------------------------

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> mRecyclerViews = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created.");
            }
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.mPosition = position;
            holder.mItemId = getItemId(position);
            onBindViewHolder(holder, position);
        }

        /** Every item may have changed: the list rebinds what it shows. */
        public final void notifyDataSetChanged() {
            for (RecyclerView rv : new ArrayList<>(mRecyclerViews)) {
                rv.onAdapterChanged();
            }
        }

        /** One item changed: the list rebinds it where it shows it (its holder stays the same). */
        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1);
        }

        /**
         * Insert and remove fall back to a full rebind with no item animation. The library shifts
         * the other positions and animates only the affected item.
         */
        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            for (RecyclerView rv : new ArrayList<>(mRecyclerViews)) {
                rv.onItemRangeChanged(positionStart, itemCount);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType;
        long mItemId = NO_ID;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            // This returns the last bound position even after notifyDataSetChanged, until the next
            // layout. The library gives NO_POSITION in that case, as getChildAdapterPosition does
            // here.
            return mPosition;
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "{position=" + mPosition + "}";
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        ViewHolder mViewHolder;
        final Rect mDecorInsets = new Rect();

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super((ViewGroup.MarginLayoutParams) source);
        }

        public int getViewAdapterPosition() {
            return mViewHolder != null ? mViewHolder.mPosition : NO_POSITION;
        }
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }

        /** Space to leave around an item, per side. */
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    /** What a layout pass knows about the data: the item count. */
    public static class State {
        int mItemCount;

        public int getItemCount() {
            return mItemCount;
        }
    }

    /** Gives the layout the view for a position, reusing the holder it had or a spare one of its type. */
    public final class Recycler {
        private SparseArray<ViewHolder> mPrevious = new SparseArray<>();
        private boolean mRebind;
        private final SparseArray<ArrayList<ViewHolder>> mPool = new SparseArray<>();

        public View getViewForPosition(int position) {
            if (position < 0 || position >= mState.mItemCount) {
                throw new IndexOutOfBoundsException("Invalid item position " + position + ". Item count:" + mState.mItemCount);
            }
            int type = mAdapter.getItemViewType(position);
            ViewHolder holder = mPrevious.get(position);
            boolean bind = mRebind;
            if (holder != null && holder.mItemViewType == type) {
                mPrevious.remove(position);
            } else {
                holder = null;
                ArrayList<ViewHolder> spare = mPool.get(type);
                if (spare != null && !spare.isEmpty()) {
                    holder = spare.remove(spare.size() - 1);
                } else {
                    holder = mAdapter.createViewHolder(RecyclerView.this, type);
                }
                bind = true;
            }
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            LayoutParams rvLp;
            if (lp == null) {
                rvLp = (LayoutParams) generateDefaultLayoutParams();
            } else if (!checkLayoutParams(lp)) {
                rvLp = (LayoutParams) generateLayoutParams(lp);
            } else {
                rvLp = (LayoutParams) lp;
            }
            rvLp.mViewHolder = holder;
            holder.itemView.setLayoutParams(rvLp);
            if (bind) {
                mAdapter.bindViewHolder(holder, position);
            }
            return holder.itemView;
        }

        void scrapAll(RecyclerView rv, boolean rebind) {
            mRebind = rebind;
            for (int i = 0; i < rv.getChildCount(); i++) {
                ViewHolder holder = rv.getChildViewHolder(rv.getChildAt(i));
                if (holder != null) {
                    mPrevious.put(holder.mPosition, holder);
                }
            }
            rv.removeAllViewsInLayout();
        }

        void recycleScrap() {
            for (int i = 0; i < mPrevious.size(); i++) {
                ViewHolder holder = mPrevious.valueAt(i);
                holder.mPosition = NO_POSITION;
                ArrayList<ViewHolder> spare = mPool.get(holder.mItemViewType);
                if (spare == null) {
                    spare = new ArrayList<>();
                    mPool.put(holder.mItemViewType, spare);
                }
                // The pool grows without limit here. The library's RecycledViewPool keeps at most
                // five holders per view type by default.
                spare.add(holder);
            }
            mPrevious.clear();
        }

        void clear() {
            mPrevious = new SparseArray<>();
            mPool.clear();
        }
    }

    /**
     * Places items in spans along an axis: one span (list), rows of spanCount cells (grid) or items
     * dropped into the shortest of spanCount columns (staggered).
     */
    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;

        public abstract LayoutParams generateDefaultLayoutParams();

        public boolean checkLayoutParams(LayoutParams lp) {
            return lp != null;
        }

        public LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
            return new LayoutParams(c, attrs);
        }

        public LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
            if (lp instanceof LayoutParams) {
                return new LayoutParams((LayoutParams) lp);
            } else if (lp instanceof ViewGroup.MarginLayoutParams) {
                return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
            }
            return new LayoutParams(lp);
        }

        public int getItemCount() {
            return mRecyclerView != null && mRecyclerView.mAdapter != null ? mRecyclerView.mAdapter.getItemCount() : 0;
        }

        abstract boolean isVertical();

        int spanCount() {
            return 1;
        }

        /** Grid rows start together; staggered columns grow on their own. */
        boolean alignRows() {
            return true;
        }

        boolean isFullSpan(View child) {
            return false;
        }

        void fillItems(Recycler recycler, State state, int width, int height, int limit) {
            RecyclerView rv = mRecyclerView;
            boolean vertical = isVertical();
            int padMainStart = vertical ? rv.getPaddingTop() : rv.getPaddingLeft();
            int padMainEnd = vertical ? rv.getPaddingBottom() : rv.getPaddingRight();
            int padCrossStart = vertical ? rv.getPaddingLeft() : rv.getPaddingTop();
            int cross = Math.max(0, (vertical ? width - rv.getPaddingLeft() - rv.getPaddingRight()
                    : height - rv.getPaddingTop() - rv.getPaddingBottom()));
            int spans = Math.max(1, spanCount());
            // The cross / spans remainder is left empty at the end of each row. For example, 100
            // pixels over 3 spans gives 33-pixel cells and 1 unused pixel. The library's
            // GridLayoutManager spreads the remainder over the spans.
            int spanSize = cross / spans;
            int[] ends = new int[spans];
            java.util.Arrays.fill(ends, padMainStart);
            int rowStart = padMainStart;
            int column = spans;
            int offset = rv.mScrollOffset;
            int count = state.getItemCount();
            int pos = 0;
            // Every item from position 0 is attached and laid out, including those scrolled off
            // the start, which sit at negative offsets. The library lays out only the items in the
            // visible area.
            for (; pos < count; pos++) {
                if (min(ends) - offset > limit) {
                    break;
                }
                View child = recycler.getViewForPosition(pos);
                rv.addViewInLayout(child, -1, child.getLayoutParams(), true);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                boolean full = spans == 1 || isFullSpan(child);
                int span;
                int mainStart;
                if (full) {
                    span = 0;
                    mainStart = max(ends);
                    column = spans;
                } else if (alignRows()) {
                    if (column >= spans) {
                        column = 0;
                        rowStart = max(ends);
                    }
                    span = column++;
                    mainStart = rowStart;
                } else {
                    span = 0;
                    for (int s = 1; s < spans; s++) {
                        if (ends[s] < ends[span]) {
                            span = s;
                        }
                    }
                    mainStart = ends[span];
                }
                int crossSize = full ? cross : spanSize;
                Rect insets = rv.getItemDecorInsets(child);
                int insetsMain = vertical ? insets.top + insets.bottom : insets.left + insets.right;
                int insetsCross = vertical ? insets.left + insets.right : insets.top + insets.bottom;
                int marginsMain = vertical ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
                int marginsCross = vertical ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
                int crossDim = vertical ? lp.width : lp.height;
                int mainDim = vertical ? lp.height : lp.width;
                int crossSpec;
                int available = Math.max(0, crossSize - insetsCross - marginsCross);
                if (crossDim >= 0) {
                    crossSpec = MeasureSpec.makeMeasureSpec(crossDim, MeasureSpec.EXACTLY);
                } else if (crossDim == ViewGroup.LayoutParams.MATCH_PARENT || spans > 1) {
                    crossSpec = MeasureSpec.makeMeasureSpec(available, MeasureSpec.EXACTLY);
                } else {
                    crossSpec = MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST);
                }
                int mainSpec = mainDim >= 0 ? MeasureSpec.makeMeasureSpec(mainDim, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                if (vertical) {
                    child.measure(crossSpec, mainSpec);
                } else {
                    child.measure(mainSpec, crossSpec);
                }
                int mainSize = (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) + insetsMain + marginsMain;
                int crossStart = padCrossStart + (full ? 0 : span * spanSize);
                int mainEnd = mainStart + mainSize;
                if (vertical) {
                    int left = crossStart + insets.left + lp.leftMargin;
                    int top = mainStart - offset + insets.top + lp.topMargin;
                    child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                } else {
                    int left = mainStart - offset + insets.left + lp.leftMargin;
                    int top = crossStart + insets.top + lp.topMargin;
                    child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                }
                if (full) {
                    java.util.Arrays.fill(ends, mainEnd);
                } else {
                    ends[span] = Math.max(ends[span], mainEnd);
                }
            }
            rv.mAllLaidOut = pos >= count;
            rv.mContentExtent = max(ends) + padMainEnd;
        }

        private static int min(int[] values) {
            int m = values[0];
            for (int v : values) {
                m = Math.min(m, v);
            }
            return m;
        }

        private static int max(int[] values) {
            int m = values[0];
            for (int v : values) {
                m = Math.max(m, v);
            }
            return m;
        }
    }
}
