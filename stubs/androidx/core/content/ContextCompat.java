// Stand-in for androidx.core.content.ContextCompat (library androidx.core:core): the drawable lookup,
// which on this API level is the Context's own.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
