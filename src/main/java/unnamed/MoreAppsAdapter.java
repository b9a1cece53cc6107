/*
 * Shows the more-apps list in a RecyclerView, one cell per item. Each bind loads the item's icon
 * from its logo link and sets the name. A tap passes the app link to Navigator.openLink. The
 * adapter reads the list it was given without copying it.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briledor.photolabphotoeditor.R;

import java.util.List;

/**
 * Grid of the publisher's other apps: icon and name; a tap opens the app's link.
 */
public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.Holder> {
    public final Activity activity;
    public final List<MoreAppItem> items;

    public MoreAppsAdapter(Activity activity, List<MoreAppItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attach lets the RecyclerView add the cell itself while still taking
        // layout parameters from the parent.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_more_app, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The item is final because the click listener below captures it; each bind sets a new
        // listener, so a recycled cell opens the link of its current item.
        final MoreAppItem item = items.get(position);
        holder.name.setText(item.getAppName());
        ImageLoader.with(activity).load(item.getLogoLink()).into(holder.icon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // openLink returns quietly when the link is null or empty or when no app can open
                // it, so a bad entry does nothing on tap.
                Navigator.openLink(activity, item.getAppLink());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the list given at construction, so changes to that list only appear
        // after the adapter is notified.
        return items.size();
    }

    /**
     * Looks up the icon and name views once per cell, so binding does not search the layout again.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public Holder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.ivMoreAppIcon);
            name = (TextView) view.findViewById(R.id.tvMoreAppName);
        }
    }
}
