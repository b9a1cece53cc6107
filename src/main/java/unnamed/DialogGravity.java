/*
 * Maps a dialog's start, centre or end placement to an Android horizontal gravity constant.
 */
package unnamed;

import android.view.Gravity;

/**
 * Where a dialog lays out its title, text and list rows: at the start, centred or at the end (start
 * and end follow the layout direction).
 */
public enum DialogGravity {
    START,
    CENTER,
    END;

    /** The matching horizontal {@link Gravity} value. */
    public int toGravity() {
        switch (this) {
            case CENTER:
                return Gravity.CENTER_HORIZONTAL;
            case END:
                return Gravity.END;
            // START reaches this default branch and gets Gravity.START.
            default:
                return Gravity.START;
        }
    }
}
