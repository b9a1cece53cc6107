/*
 * Shows one drawable per entry of iconResIds in a RecyclerView and keeps one highlighted item,
 * painting it with selectedBackgroundColor and the rest with defaultBackgroundColor. The adapter
 * is itself the click listener of every item view. onClick finds the clicked position through the
 * RecyclerView captured in onAttachedToRecyclerView, unpaints the old selection, reports the click
 * to the ItemClickListener and, when selectable, records and paints the new one. onBindViewHolder
 * repaints from selectedPosition, so items scrolled back into view get the right color.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.briledor.photolabphotoeditor.R;

@SuppressLint("InflateParams")
public class CollageIconAdapter extends BaseRecyclerAdapter<CollageIconAdapter.IconViewHolder> implements View.OnClickListener {
    public int defaultBackgroundColor;
    public int[] iconResIds;
    public ItemClickListener listener;
    public int selectedBackgroundColor;
    public boolean centerCrop = false;
    public boolean selectable = true;
    /**
     * Starts at the int default 0, so the first item is highlighted before any click;
     * clearSelection sets it to -1.
     */
    public int selectedPosition;
    public View selectedView;
    public RecyclerView recyclerView;
    
    public interface ItemClickListener {
        void onItemSelected(int i);
    }
    
    public static class IconViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public int iconResId;
        
        public IconViewHolder(View view, boolean centerCrop) {
            super(view);
            this.iconView = view.findViewById(R.id.image_view_collage_icon);
            if (centerCrop)
                this.iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        
        public void bindIcon(int iconResId) {
            this.iconResId = iconResId;
            iconView.setImageResource(this.iconResId);
        }
    }
    
    public CollageIconAdapter(int[] iconResIds, ItemClickListener listener, int defaultBackgroundColor, int selectedBackgroundColor, boolean centerCrop, boolean selectable) {
        this.iconResIds = iconResIds;
        this.listener = listener;
        this.defaultBackgroundColor = defaultBackgroundColor;
        this.selectedBackgroundColor = selectedBackgroundColor;
        this.centerCrop = centerCrop;
        this.selectable = selectable;
    }
    
    @Override
    public int getItemCount() {
        // A null array yields zero items instead of throwing.
        if (iconResIds != null)
            return iconResIds.length;
        return 0;
    }
    
    @Override
    public IconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root is what the InflateParams lint suppression on the class
        // covers.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_item, null);
        IconViewHolder viewHolder = new IconViewHolder(view, centerCrop);
        // One listener is shared by all items; onClick tells them apart by adapter position.
        view.setOnClickListener(this);
        return viewHolder;
    }
    
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
    
    @Override
    public void onBindViewHolder(IconViewHolder holder, int position) {
        holder.bindIcon(iconResIds[position]);
        holder.itemView.setBackgroundColor(selectedPosition == position ? selectedBackgroundColor : defaultBackgroundColor);
    }
    
    public void setIconResIds(int[] iconResIds) {
        this.iconResIds = iconResIds;
    }
    
    @Override
    public void clearSelection() {
        selectedView = null;
        // -1 matches no position, so rebound items take the default color.
        selectedPosition = -1;
    }
    
    @Override
    public void onClick(View view) {
        int selectedListItem = recyclerView.getChildAdapterPosition(view);
        // The holder is null when the previous item is off screen; that item is repainted from
        // selectedPosition when it is bound again.
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(selectedPosition);
        if (viewHolder != null) {
            View itemView = viewHolder.itemView;
            if (itemView != null) {
                itemView.setBackgroundColor(defaultBackgroundColor);
            }
        }
        if (selectedView != null)
            Log.d("Adapter", "selectedListItem " + selectedListItem);
        // In center-crop mode the listener receives the icon resource instead of the position
        if (centerCrop)
            listener.onItemSelected(this.iconResIds[selectedListItem]);
        else
            listener.onItemSelected(selectedListItem);
        
        // With selectable false, the old highlight is still cleared above but no new item is
        // painted.
        if (this.selectable) {
            selectedPosition = selectedListItem;
            view.setBackgroundColor(selectedBackgroundColor);
            selectedView = view;
        }
    }
}
