// Stand-in for iamutkarshtiwari.github.io.ananas.editimage.view.CustomViewPager (library Ananas):
// the editor's bottom panel, holding pages (the tool menu first, then a tool's options) of which it
// shows one; the user does not swipe between them.
package iamutkarshtiwari.github.io.ananas.editimage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class CustomViewPager extends FrameLayout {
    private int currentItem;

    public CustomViewPager(Context context) {
        this(context, null);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        showCurrent();
    }

    /**
     * An index outside the child range hides every page in this stub, whereas ViewPager clamps it
     * to its first or last page.
     */
    public void setCurrentItem(int item) {
        currentItem = item;
        showCurrent();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private void showCurrent() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == currentItem ? View.VISIBLE : View.GONE);
        }
    }
}
