/*
 * Keeps the activity's current tab and navigation bar in step with the pager. On page 1 it
 * refreshes the feature fragment, first showing a toast if that fragment has no photos.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.MainActivity;

/**
 * Listener for page change
 */
public class MainPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onPageSelected(int position) {
        MainActivity.setCurrentTab(activity, position);
        activity.tabHost.setSelectedNavigationItem(position);
        // The empty check runs before the refresh, so it reflects the photo list as it was when
        // the page was selected.
        if (position == 1 && activity.featureFragment.photos.size() == 0) {
            Toast.makeText(activity, activity.getString(R.string.notification_empty_photo), Toast.LENGTH_SHORT).show();
        }

        if(position == 1)
            activity.featureFragment.refresh();
    }
}
