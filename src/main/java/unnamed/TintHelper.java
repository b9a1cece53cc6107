/*
 * Colours a compound button with the given colour when it is checked and grey otherwise.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.CompoundButton;

/** Colours a radio button or check box: the given colour when checked, grey when not. */
public final class TintHelper {
    private TintHelper() {
    }

    /** A colour of 0 (none set) keeps the theme's own tint. */
    public static void setTint(CompoundButton button, int color) {
        if (color == 0) {
            return;
        }
        // A state list uses the first entry that matches. The checked entry therefore comes first,
        // and the empty set catches every other state.
        int[][] states = {{android.R.attr.state_checked}, {}};
        button.setButtonTintList(new ColorStateList(states, new int[]{color, Color.GRAY}));
    }
}
