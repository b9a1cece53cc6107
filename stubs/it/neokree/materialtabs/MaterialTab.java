// Stand-in for it.neokree.materialtabs.MaterialTab (library it.neokree:materialtabs): one tab of a
// MaterialTabHost, showing a text or an icon, with an underline in the accent colour while selected.
package it.neokree.materialtabs;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class MaterialTab {
    final FrameLayout view;
    final TextView textView;
    final ImageView iconView;
    final View underline;
    MaterialTabListener listener;
    int position = -1;
    boolean selected;
    int textColor = 0xFFFFFFFF;
    int iconColor = 0xFFFFFFFF;

    MaterialTab(Context context) {
        view = new FrameLayout(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setAllCaps(true);
        textView.setSingleLine(true);
        int pad = dp(context, 12);
        textView.setPadding(pad, 0, pad, 0);
        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        iconView.setVisibility(View.GONE);
        underline = new View(context);
        underline.setVisibility(View.INVISIBLE);
        view.addView(textView, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        int icon = dp(context, 24);
        view.addView(iconView, new FrameLayout.LayoutParams(icon, icon, Gravity.CENTER));
        view.addView(underline, new FrameLayout.LayoutParams(-1, dp(context, 2), Gravity.BOTTOM));
        // The tab view is only made clickable here and shows no ripple when pressed, unlike the
        // library's tabs, which draw a ripple effect on touch.
        view.setClickable(true);
    }

    static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    public MaterialTab setText(CharSequence text) {
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
        return this;
    }

    public CharSequence getText() {
        return textView.getText();
    }

    /** Shows the icon in place of the text, tinted with the host's icon colour. */
    public MaterialTab setIcon(Drawable icon) {
        iconView.setImageDrawable(icon);
        iconView.setVisibility(icon == null ? View.GONE : View.VISIBLE);
        textView.setVisibility(icon == null ? View.VISIBLE : View.GONE);
        applyColors();
        return this;
    }

    public MaterialTab setTabListener(MaterialTabListener listener) {
        this.listener = listener;
        return this;
    }

    public MaterialTabListener getTabListener() {
        return listener;
    }

    public int getPosition() {
        return position;
    }

    public boolean isSelected() {
        return selected;
    }

    public View getView() {
        return view;
    }

    void setSelected(boolean selected) {
        this.selected = selected;
        underline.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        float alpha = selected ? 1f : 0.6f;
        textView.setAlpha(alpha);
        iconView.setAlpha(alpha);
    }

    void setColors(int primary, int accent, int text, int icon) {
        view.setBackgroundColor(primary);
        underline.setBackgroundColor(accent);
        textColor = text;
        iconColor = icon;
        applyColors();
    }

    private void applyColors() {
        textView.setTextColor(textColor);
        if (iconView.getDrawable() != null) {
            iconView.getDrawable().mutate().setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
        }
    }
}
