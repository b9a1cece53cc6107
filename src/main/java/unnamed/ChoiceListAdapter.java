/*
 * Supplies the rows of a dialog's choice list, taking item text, colours and text style from the
 * owner's params. In SINGLE mode each row's radio button is checked when its position equals
 * params.selectedIndex. In MULTI mode each row's checkbox is checked when owner.selectedIndices
 * contains the position. After binding, every two-child row is reordered so the control sits on
 * the side named by the owner's gravity, allowing for right-to-left layouts. When restoreSelection
 * is set, getView records the checked radio button in selectedButton.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.briledor.photolabphotoeditor.R;

public class ChoiceListAdapter extends BaseAdapter {

    public final DialogBuilder owner;
    /**
     * Layout inflated for each row; it must hold views with ids title and control, the control
     * being a RadioButton in SINGLE mode or a CheckBox in MULTI mode.
     */
    public final int itemLayoutRes;
    /**
     * Read once from owner.params.gravity in the constructor, so later changes to the params do
     * not move controls in this adapter.
     */
    public final DialogGravity alignment;
    public boolean restoreSelection;
    /**
     * getView sets this to the checked row's radio button while restoreSelection is true; getView
     * never clears it.
     */
    public RadioButton selectedButton;

    public ChoiceListAdapter(DialogBuilder owner, int itemLayoutRes) {
        this.owner = owner;
        this.itemLayoutRes = itemLayoutRes;
        this.alignment = owner.params.gravity;
    }

    // Moves the control to the aligned side of the row, taking the layout direction into account.
    @TargetApi(17)
    public final void applyLayout(ViewGroup viewGroup) {
        ((LinearLayout) viewGroup).setGravity(alignment.toGravity() | Gravity.CENTER_VERTICAL);
        // Only rows of exactly control plus title are reordered; any other row keeps its child
        // order and only receives the gravity.
        if (viewGroup.getChildCount() != 2) {
            return;
        }
        // In a left-to-right layout with END alignment and the control first, the title is moved
        // ahead of the control, and its horizontal padding is mirrored so the gap faces the
        // control again; left 16 and right 0 become left 0 and right 16.
        if (alignment == DialogGravity.END && !isRtl() && (viewGroup.getChildAt(0) instanceof CompoundButton)) {
            CompoundButton compoundButton = (CompoundButton) viewGroup.getChildAt(0);
            viewGroup.removeView(compoundButton);
            TextView textView = (TextView) viewGroup.getChildAt(0);
            viewGroup.removeView(textView);
            textView.setPadding(textView.getPaddingRight(), textView.getPaddingTop(), textView.getPaddingLeft(), textView.getPaddingBottom());
            viewGroup.addView(textView);
            viewGroup.addView(compoundButton);
        } else if (alignment == DialogGravity.START && isRtl() && (viewGroup.getChildAt(1) instanceof CompoundButton)) {
            CompoundButton compoundButton = (CompoundButton) viewGroup.getChildAt(1);
            viewGroup.removeView(compoundButton);
            TextView textView = (TextView) viewGroup.getChildAt(0);
            viewGroup.removeView(textView);
            textView.setPadding(textView.getPaddingRight(), textView.getPaddingTop(), textView.getPaddingRight(), textView.getPaddingBottom());
            viewGroup.addView(compoundButton);
            viewGroup.addView(textView);
        }
    }

    @TargetApi(17)
    public final boolean isRtl() {
        // Configuration.getLayoutDirection exists only from API 17, so the version check
        // short-circuits first and older devices always report left-to-right; 1 is
        // View.LAYOUT_DIRECTION_RTL.
        return Build.VERSION.SDK_INT >= 17 && this.owner.getHost().getContext().getResources().getConfiguration().getLayoutDirection() == 1;
    }

    @Override
    public int getCount() {
        CharSequence[] items = this.owner.params.items;
        // A null item array yields an empty list instead of a NullPointerException.
        return items != null ? items.length : 0;
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        return this.owner.params.items[position];
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        // The position serves as the id, which is what lets hasStableIds return true.
        return position;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public boolean hasStableIds() {
        return true;
    }

    @SuppressLint("WrongViewCast")
    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        View row;
        // A recycled row keeps its previous check state, which is why both branches below call
        // setChecked on every bind.
        if (convertView == null) {
            row = LayoutInflater.from(this.owner.getContext()).inflate(this.itemLayoutRes, parent, false);
        } else {
            row = convertView;
        }
        TextView textView = (TextView) row.findViewById(R.id.title);
        switch (this.owner.choiceMode) {
            case SINGLE:
                RadioButton radioButton = (RadioButton) row.findViewById(R.id.control);
                boolean checked = this.owner.params.selectedIndex == position;
                TintHelper.setTint(radioButton, this.owner.params.controlColor);
                radioButton.setChecked(checked);
                // A button is recorded only when its row is checked and restoreSelection is on.
                if (checked && this.restoreSelection) {
                    this.selectedButton = radioButton;
                    break;
                }
                break;
            case MULTI:
                CheckBox checkBox = (CheckBox) row.findViewById(R.id.control);
                // Positions are matched against selectedIndices, so items 0 and 2 selected check
                // only the boxes in rows 0 and 2.
                boolean contains = this.owner.selectedIndices.contains(position);
                TintHelper.setTint(checkBox, this.owner.params.controlColor);
                checkBox.setChecked(contains);
                break;
        }
        textView.setText(this.owner.params.items[position]);
        textView.setTextColor(this.owner.params.textColor);
        this.owner.applyTextStyle(textView, this.owner.params.textStyle);
        // The tag joins position and text, so the third item "Red" is tagged "2:Red".
        row.setTag(position + ":" + this.owner.params.items[position]);
        ViewGroup rowGroup = (ViewGroup) row;
        applyLayout(rowGroup);
        // This runs after applyLayout so the control's background is cleared wherever it ended up;
        // it is done only from API 21 and only for two-child rows.
        if (Build.VERSION.SDK_INT >= 21 && rowGroup.getChildCount() == 2) {
            if (rowGroup.getChildAt(0) instanceof CompoundButton) {
                rowGroup.getChildAt(0).setBackground(null);
            } else if (rowGroup.getChildAt(1) instanceof CompoundButton) {
                rowGroup.getChildAt(1).setBackground(null);
            }
        }
        return row;
    }
}
