package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/** The rows of the notifications list: who did what ("Anna liked your photo"). */
public class NotificationAdapter extends ArrayAdapter<NotificationAdapter.Item> {

    /** One notification. */
    public static class Item {
        public int userId;
        public String userImageUrl;
        public String userName;
        public String notificationText;
        public int photoId;
        public String imagePath;
        public String action;
    }

    public NotificationAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        Item item = getItem(position);
        row.setText(item.userName + " " + item.notificationText);
        return row;
    }
}
