/*
 * Adapts a list of label items into dialog rows showing an icon and a title, styled from the
 * dialog builder set on it. getView lets ArrayAdapter create the row, then sets icon, text color,
 * text and title style, and finally aligns and reorders the row's two children. The row order
 * depends on the builder's gravity and on whether the device layout is right-to-left.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class IconTextAdapter extends ArrayAdapter<LabelContent> {
    /**
     * While this is null, getView returns rows exactly as ArrayAdapter made them, with no icon,
     * styling or reordering.
     */
    public DialogBuilder menuBuilder;

    /**
     * Pass shouldNotify as true to redraw rows already shown with the new builder.
     */
    public void setMenuBuilder(DialogBuilder builder, boolean shouldNotify) {
        this.menuBuilder = builder;
        if (shouldNotify) {
            notifyDataSetChanged();
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public final void arrangeItemViews(ViewGroup viewGroup) {
        // The row is cast to LinearLayout, so each row layout must be one; the builder's gravity
        // is combined with vertical centering.
        DialogGravity gravity = this.menuBuilder.getParams().getGravity();
        ((LinearLayout) viewGroup).setGravity(gravity.toGravity() | Gravity.CENTER_VERTICAL);
        // Only rows with exactly two children, icon and title, are reordered; other rows keep
        // their order.
        if (viewGroup.getChildCount() == 2) {
            ImageView drawable;
            // With END gravity in a left-to-right layout and the icon first, the icon is moved
            // after the title, and the title's left and right padding are swapped to match.
            if (this.menuBuilder.getParams().getGravity() == DialogGravity.END && !isRtlLayout() && (viewGroup.getChildAt(0) instanceof ImageView)) {
                drawable = (ImageView) viewGroup.getChildAt(0);
                viewGroup.removeView(drawable);
                View titleView = viewGroup.getChildAt(0);
                viewGroup.removeView(titleView);
                titleView.setPadding(titleView.getPaddingRight(), titleView.getPaddingTop(), titleView.getPaddingLeft(), titleView.getPaddingBottom());
                viewGroup.addView(titleView);
                viewGroup.addView(drawable);
            } else if (gravity == DialogGravity.START && isRtlLayout() && (viewGroup.getChildAt(1) instanceof ImageView)) {
                drawable = (ImageView) viewGroup.getChildAt(1);
                viewGroup.removeView(drawable);
                View titleView = viewGroup.getChildAt(0);
                viewGroup.removeView(titleView);
                titleView.setPadding(titleView.getPaddingRight(), titleView.getPaddingTop(), titleView.getPaddingRight(), titleView.getPaddingBottom());
                viewGroup.addView(drawable);
                viewGroup.addView(titleView);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public final boolean isRtlLayout() {
        // Layout direction is only available from API 17, so older devices are always treated as
        // left-to-right.
        if (Build.VERSION.SDK_INT < 17) {
            return false;
        }
        // Configuration.getLayoutDirection returns 1 for right-to-left.
        return getContext().getResources().getConfiguration().getLayoutDirection() == 1;
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, which is why hasStableIds can report true.
        return (long) position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    protected IconTextAdapter() {
        super(null, 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        if (this.menuBuilder != null) {
            LabelContent item = getItem(position);
            ImageView iconView = row.findViewById(android.R.id.icon);
            // A row whose item has no icon hides the icon view instead of leaving an empty gap.
            if (item.getIcon() != null) {
                iconView.setImageDrawable(item.getIcon());
            } else {
                iconView.setVisibility(View.GONE);
            }
            TextView titleView = row.findViewById(android.R.id.title);
            titleView.setTextColor(this.menuBuilder.getParams().getTextColor());
            titleView.setText(item.getText());
            this.menuBuilder.applyTextStyle(titleView, this.menuBuilder.getParams().getTitleStyle());
            // Arranging runs last, after the text and style are set, on the row as it stands.
            arrangeItemViews((ViewGroup) row);
        }
        return row;
    }
}
