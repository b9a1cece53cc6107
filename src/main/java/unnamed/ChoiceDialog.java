/*
 * Non-instantiable holder that exposes the shared dialog builder under another name, together with
 * the ChoiceMode enum that picks the list style.
 */
package unnamed;

import android.content.Context;

/**
 * The name some screens reach the app's dialog by: its builder, and how its item list is chosen
 * from.
 */
public final class ChoiceDialog {

    /** A plain list (a click is the choice), a single-choice list or a multiple-choice list. */
    public enum ChoiceMode {
        REGULAR,
        SINGLE,
        MULTI
    }

    /** The same as {@link unnamed.DialogBuilder.Builder}. */
    public static class DialogBuilder extends unnamed.DialogBuilder.Builder {
        /**
         * The parent is written fully qualified because this nested class's name hides the
         * top-level DialogBuilder inside ChoiceDialog.
         */
        public DialogBuilder(Context context) {
            super(context);
        }
    }

    private ChoiceDialog() {
    }
}
