/*
 * List adapter for notifications that shows each one as a single text row of user name and
 * notification text, and makes rows with a photo open that photo in the image screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_ImageActivity;

/** The rows of the notifications list: who did what ("Anna added a new photo"); a photo's row opens it. */
public class NotificationAdapter extends ArrayAdapter<NotificationAdapter.Item> {

    /** One notification. */
    public static class Item {
        /**
         * Sent twice with the photo, as the photo's user and as the profile's user.
         */
        public int userId;
        public String userImageUrl;
        public String userName;
        public String notificationText;
        /**
         * Values of 0 or below mean the notification has no photo to open.
         */
        public int photoId;
        public String imagePath;
        public String action;
    }

    public NotificationAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The platform's simple_list_item_1 layout is a bare TextView, which makes this cast hold.
        TextView row = (TextView) super.getView(position, convertView, parent);
        Item item = getItem(position);
        // A null name or text shows as "null" through string concatenation.
        row.setText(item.userName + " " + item.notificationText);
        // a new photo of someone one follows opens full screen (view, share)
        row.setOnClickListener(item.photoId <= 0 ? null : v -> getContext().startActivity(new Intent(getContext(), ColorSplash_ImageActivity.class)
                .putExtra("photo_id", item.photoId).putExtra("photo_user_id", item.userId)
                .putExtra("profile_user_id", item.userId).putExtra("photo_user_path", item.imagePath)));
        // The listener is set or cleared on every call because rows are recycled; a row without a
        // photo must not keep the click of an earlier one.
        return row;
    }
}
