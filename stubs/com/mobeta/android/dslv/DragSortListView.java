// Stand-in for com.mobeta.android.dslv.DragSortListView (library
// asia.ivity.android:drag-sort-listview): a ListView whose rows can be dragged to a new place after
// a long press; a floating copy of the row follows the finger and the DropListener is told where
// the row moved from and to.
package com.mobeta.android.dslv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class DragSortListView extends ListView {

    /** Told when a dragged row is dropped at another position. */
    public interface DropListener {
        void drop(int from, int to);
    }

    /** Makes, moves and disposes of the view that floats under the finger while dragging. */
    public interface FloatViewManager {
        View onCreateFloatView(int position);

        void onDragFloatView(View floatView, Point location, Point touch);

        void onDestroyFloatView(View floatView);
    }

    private DropListener dropListener;
    private FloatViewManager floatViewManager;
    private boolean dragEnabled = true;
    private float floatAlpha = 1f;

    private int dragFrom = AdapterView.INVALID_POSITION;
    private View floatView;
    private View draggedRow;
    private final Point floatLocation = new Point();
    private final Point touch = new Point();
    private int touchOffsetY;

    public DragSortListView(Context context) {
        this(context, null);
    }

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        floatViewManager = new SimpleFloatViewManager(this);
        // Long pressing anywhere on a row starts a drag here, and a listener later set through
        // setOnItemLongClickListener replaces this one. The library starts drags through its
        // DragSortController instead.
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return startDrag(position, touch.y);
            }
        });
    }

    public void setDropListener(DropListener listener) {
        this.dropListener = listener;
    }

    public void setFloatViewManager(FloatViewManager manager) {
        this.floatViewManager = manager;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    /** Opacity of the floating row, 0 (invisible) to 1. */
    public void setFloatAlpha(float alpha) {
        this.floatAlpha = alpha;
    }

    public float getFloatAlpha() {
        return floatAlpha;
    }

    public boolean isDragging() {
        return dragFrom != AdapterView.INVALID_POSITION;
    }

    /** Starts dragging the row at position from the given touch height; false if it cannot. */
    public boolean startDrag(int position, int touchY) {
        if (!dragEnabled || floatViewManager == null || position == AdapterView.INVALID_POSITION || isDragging()) {
            return false;
        }
        View row = getChildAt(position - getFirstVisiblePosition());
        View created = floatViewManager.onCreateFloatView(position);
        if (row == null || created == null) {
            return false;
        }
        floatView = created;
        floatView.setAlpha(floatAlpha);
        int widthSpec = MeasureSpec.makeMeasureSpec(row.getWidth(), MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(row.getHeight(), MeasureSpec.EXACTLY);
        floatView.measure(widthSpec, heightSpec);
        floatView.layout(0, 0, row.getWidth(), row.getHeight());
        draggedRow = row;
        // Only the dragged row is hidden. The other rows do not slide apart to open a gap under
        // the floating row, as they do in the library. The list also does not scroll by itself
        // when the row nears its top or bottom, which the library does.
        draggedRow.setVisibility(View.INVISIBLE);
        dragFrom = position;
        touchOffsetY = touchY - row.getTop();
        moveFloat(touchY);
        return true;
    }

    private void moveFloat(int touchY) {
        touch.set(0, touchY);
        floatLocation.set(0, touchY - touchOffsetY);
        if (floatView != null) {
            floatViewManager.onDragFloatView(floatView, floatLocation, touch);
        }
        invalidate();
    }

    private int dropPosition(int y) {
        int position = pointToPosition(getWidth() / 2, y);
        if (position == AdapterView.INVALID_POSITION) {
            position = y < 0 || getChildCount() == 0 || y < getChildAt(0).getTop()
                    ? getFirstVisiblePosition() : getLastVisiblePosition();
        }
        return position;
    }

    private void stopDrag(boolean drop, int y) {
        int from = dragFrom;
        if (draggedRow != null) {
            draggedRow.setVisibility(View.VISIBLE);
        }
        if (floatView != null && floatViewManager != null) {
            floatViewManager.onDestroyFloatView(floatView);
        }
        floatView = null;
        draggedRow = null;
        dragFrom = AdapterView.INVALID_POSITION;
        invalidate();
        if (drop) {
            int to = dropPosition(y);
            if (to != AdapterView.INVALID_POSITION && dropListener != null) {
                dropListener.drop(from, to);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        touch.set((int) ev.getX(), (int) ev.getY());
        return isDragging() || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        touch.set((int) ev.getX(), (int) ev.getY());
        if (!isDragging()) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                moveFloat((int) ev.getY());
                break;
            case MotionEvent.ACTION_UP:
                stopDrag(true, (int) ev.getY());
                break;
            case MotionEvent.ACTION_CANCEL:
                stopDrag(false, (int) ev.getY());
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (floatView != null) {
            canvas.save();
            canvas.translate(floatLocation.x, floatLocation.y);
            floatView.draw(canvas);
            canvas.restore();
        }
    }
}
