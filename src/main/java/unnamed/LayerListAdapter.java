/*
 * Binds each layer to a recycled row and deletes layers on request. ArrayAdapter is given the same
 * list, so the counts and rows follow the edits made in remove. Deleting detaches the layer's
 * view, moves the selection, tells the editor through Callback and refreshes the rows.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.briledor.photolabphotoeditor.R;

import java.util.List;

/**
 * Rows of the editor's layers panel in list order, bottom layer first as stacked on the canvas:
 * thumbnail, kind, and a delete button. The selected layer's row is highlighted. Works on the
 * editor's own list, not a copy.
 */
public class LayerListAdapter extends ArrayAdapter<Layer> {

    /** What the editor hears from the panel. */
    public interface Callback {
        /** The selected layer's view changed (or null when no layer is left). */
        void onChangedView(View view);

        /** Tools go back to their resting state. */
        void resetPhoto();
    }

    public final List<Layer> layers;
    public final Callback callback;
    public final int resource;

    public LayerListAdapter(Context context, int resource, List<Layer> layers, Callback callback) {
        super(context, resource, layers);
        this.resource = resource;
        this.layers = layers;
        this.callback = callback;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old listener and colours, so every field below is set again on
        // each bind.
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        final Layer layer = layers.get(position);
        ImageView thumb = row.findViewById(R.id.ivLayer);
        TextView name = row.findViewById(R.id.tvLayer);
        View delete = row.findViewById(R.id.ivLayerDelete);
        thumb.setImageBitmap(layer.bitmap);
        name.setText(layer.type == null ? "" : layer.type.toString());
        row.setBackgroundColor(layer.selected
                ? getContext().getResources().getColor(R.color.tool_main_pressed) : Color.TRANSPARENT);
        // The listener captures the bound layer object, so a click deletes the layer shown even if
        // positions have shifted since the bind.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove(layer);
            }
        });
        return row;
    }

    /** Takes the layer and its view away; the selection moves to the top layer left. */
    public void remove(Layer layer) {
        // Overrides ArrayAdapter.remove(T), so every remove on the adapter lands here; the view
        // leaves its parent first.
        if (layer.view != null && layer.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) layer.view.getParent()).removeView(layer.view);
        }
        // Read before removal: with [A, B, C] and C selected, deleting C selects B and reports B's
        // view.
        boolean wasSelected = layer.selected;
        layers.remove(layer);
        if (wasSelected && layers.size() > 0) {
            Layer top = layers.get(layers.size() - 1);
            top.selected = true;
            callback.onChangedView(top.view);
        } else if (layers.isEmpty()) {
            // Reached only when the list is empty; deleting an unselected layer from a non-empty
            // list leaves the selection as it is.
            callback.resetPhoto();
        }
        // The list was edited directly, so the rows are redrawn here.
        notifyDataSetChanged();
    }
}
