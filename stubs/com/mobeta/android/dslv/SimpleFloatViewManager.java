// Stand-in for com.mobeta.android.dslv.SimpleFloatViewManager (library
// asia.ivity.android:drag-sort-listview): floats a snapshot picture of the dragged row of a ListView.
package com.mobeta.android.dslv;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

public class SimpleFloatViewManager implements DragSortListView.FloatViewManager {
    private final ListView listView;
    private Bitmap snapshot;
    private int backgroundColor = 0x00000000;

    public SimpleFloatViewManager(ListView listView) {
        this.listView = listView;
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    @Override
    public View onCreateFloatView(int position) {
        View row = listView.getChildAt(position - listView.getFirstVisiblePosition());
        if (row == null || row.getWidth() <= 0 || row.getHeight() <= 0) {
            return null;
        }
        snapshot = Bitmap.createBitmap(row.getWidth(), row.getHeight(), Bitmap.Config.ARGB_8888);
        row.draw(new Canvas(snapshot));
        ImageView image = new ImageView(listView.getContext());
        image.setBackgroundColor(backgroundColor);
        image.setPadding(0, 0, 0, 0);
        image.setImageBitmap(snapshot);
        return image;
    }

    @Override
    public void onDragFloatView(View floatView, Point location, Point touch) {
    }

    @Override
    public void onDestroyFloatView(View floatView) {
        ((ImageView) floatView).setImageDrawable(null);
        if (snapshot != null) {
            snapshot.recycle();
            snapshot = null;
        }
    }
}
