/*
 * Pager adapter that shows one scrapbook layout preview per page, built from the activity and the
 * list of grid data it is given.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.briledor.photolabphotoeditor.activities.SelectionNiceGirdActivity;

import java.util.ArrayList;

/** Pages of the scrapbook chooser: a preview of each scrapbook layout. */
public class NiceGridPagerAdapter extends PagerAdapter {
    public final SelectionNiceGirdActivity activity;
    /**
     * Held, not copied; after changing it the pager must be told through notifyDataSetChanged(),
     * as PagerAdapter requires.
     */
    public final ArrayList<GridData> items;

    public NiceGridPagerAdapter(SelectionNiceGirdActivity activity, ArrayList<GridData> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GridData data = items.get(position);
        // A new preview is built each time a page is created; nothing is reused between pages.
        GridLayoutView preview = new GridLayoutView(activity, data.photos, data.count, 1, Color.TRANSPARENT);
        container.addView(preview.view);
        // The view is returned as the page's key, which is why isViewFromObject compares by
        // identity and destroyItem casts it back to a View.
        return preview.view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
