/*
 * Backs a RecyclerView of color swatches. The constructor loads the colors once from resources,
 * each bound row paints its view's background with the color at its position, and a click reports
 * that color to the listener set through setListener. The color list and the listener are shared
 * by the adapter and its view holders.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerAdapter extends RecyclerView.Adapter<ColorPickerAdapter.ColorViewHolder> {

    public List<Integer> colors;
    public LayoutInflater inflater;
    public OnColorSelectedListener listener;


    public ColorPickerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        colors = loadColors(context);
    }

    @Override public int getItemCount() {
        return colors.size();
    }

    public final List<Integer> loadColors(Context context) {
        Resources res = context.getResources();
        List<Integer> colors = new ArrayList<>();
        // Resource names run from kelly_1 to kelly_22: count is 21 + 1 = 22 and the loop bound is
        // inclusive, so the list holds 22 colors in name order.
        int count = (21) + 1;
        for (int i = 1; i <= count; i++) {
            int color = res.getIdentifier("kelly_" + i, "color", context.getPackageName());
            colors.add(res.getColor(color));
        }
        return colors;
    }

    @Override public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(EditorLayouts.color_picker_item_list, parent, false);
        return new ColorViewHolder(view);
    }

    @Override public void onBindViewHolder(ColorViewHolder holder, int position) {
        holder.colorView.setBackgroundColor(colors.get(position));
    }

    public void setListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    class ColorViewHolder extends RecyclerView.ViewHolder {
        public View colorView;

        public ColorViewHolder(View itemView) {
            super(itemView);
            colorView = itemView.findViewById(EditorIds.color_picker_view);
            // Both the position and the listener are read at click time, so a listener set after
            // the holder was created still receives clicks.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onColorSelected(colors.get(getAdapterPosition()));
                }
            });
        }
    }
}
