/*
 * Feeds a font picker spinner in which each row shows a font name drawn in its own typeface. fonts
 * and typefaces are parallel lists read by the same position, so they must be the same length and
 * in the same order. Both the closed view and the drop-down rows come from createItemView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.briledor.photolabphotoeditor.R;

import java.util.ArrayList;

public class FontSpinnerAdapter extends ArrayAdapter<String> {
    public Context context;
    public ArrayList<String> fonts;
    public ArrayList<Typeface> typefaces;

    public FontSpinnerAdapter(Context context, int resource, int textViewResourceId, ArrayList<String> fonts, ArrayList<Typeface> typefaces) {
        // The superclass gets the same fonts list, so its item count comes from fonts; a shorter
        // typefaces list would fail inside createItemView.
        super(context, resource, textViewResourceId, fonts);
        this.context = context;
        this.fonts = fonts;
        this.typefaces = typefaces;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every row is inflated anew and none is recycled.
        return createItemView(position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position);
    }

    public View createItemView(int position) {
        // Inflating with a null parent drops any layout params set on the root of item_spinner.
        View inflate = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.item_spinner, null);
        TextView textView = (TextView) inflate.findViewById(R.id.tvFontName);
        textView.setText(fonts.get(position));
        textView.setTypeface(typefaces.get(position));
        return inflate;
    }
}
