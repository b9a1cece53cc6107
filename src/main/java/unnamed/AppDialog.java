/*
 * Gives the shared dialog builder a second name under AppDialog. The nested class adds nothing,
 * and AppDialog itself cannot be instantiated.
 */
package unnamed;

import android.content.Context;

/** The name some screens reach the app's dialog by: its builder. */
public final class AppDialog {

    /** The same as {@link unnamed.DialogBuilder.Builder}. */
    public static class DialogBuilder extends unnamed.DialogBuilder.Builder {
        public DialogBuilder(Context context) {
            super(context);
        }
    }

    private AppDialog() {
    }
}
