/*
 * Adapts follower entries into list rows that are built in code. Each row holds a name and a text
 * button. Tapping the button asks FollowHelper to follow or unfollow that entry for the signed-in
 * user. Rows are recycled through convertView, and the click listener is set again on every bind,
 * so a recycled row always acts on the entry it currently shows.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briledor.photolabphotoeditor.R;

/**
 * The followers list: one row per user with the name and a Follow / Following button that sends
 * the follow or unfollow for the signed-in user.
 */
public class FollowersAdapter extends ArrayAdapter<FollowersAdapter.Item> {
    public final Activity activity;
    /**
     * One helper is shared by every row, so all follow and unfollow calls from this list go
     * through the same instance.
     */
    public final FollowHelper followHelper = new FollowHelper();

    public FollowersAdapter(Activity activity) {
        // The resource id is 0 because getView builds every row itself and never inflates a
        // layout.
        super(activity, 0);
        this.activity = activity;
    }

    /** One follower as the server lists it; isFollow is 1 when the signed-in user follows them. */
    public static class Item {
        public int userId;
        public String photoUrl;
        public String name;
        public int isFollow;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row must have been built by this method, because the casts and getChildAt
        // indexes below rely on its exact shape: a LinearLayout holding the name at index 0 and
        // the button at index 1.
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // Padding values are raw pixels, not dp, so the row's spacing changes with screen
            // density.
            row.setPadding(16, 16, 16, 16);
            TextView name = new TextView(activity);
            // A width of 0 with weight 1 lets the name take all the width the button leaves free.
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            TextView button = new TextView(activity);
            button.setPadding(16, 8, 16, 8);
            row.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        final Item item = getItem(position);
        TextView name = (TextView) row.getChildAt(0);
        final TextView button = (TextView) row.getChildAt(1);
        name.setText(item.name);
        // Only an isFollow of exactly 1 shows the following label. Any other value, including 0,
        // shows the follow label.
        button.setText(item.isFollow == 1 ? R.string.button_following : R.string.button_follow);
        followHelper.updateFollowButton(button, activity);
        // The listener is replaced on every bind so that it captures this position's item, not the
        // item an earlier use of the recycled row showed.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserProfile me = UserPreferences.getUserProfile(activity);
                // Without a stored signed-in profile the tap does nothing, because there is no
                // user id to follow from.
                if (me == null) {
                    return;
                }
                // The action depends on the button's current label, not on item.isFollow, so a tap
                // does whatever the button now offers.
                if (activity.getString(R.string.button_follow).contentEquals(button.getText())) {
                    followHelper.follow(me.userId, item.userId, button, activity);
                } else {
                    followHelper.unfollow(me.userId, item.userId, button, activity);
                }
            }
        });
        return row;
    }
}
