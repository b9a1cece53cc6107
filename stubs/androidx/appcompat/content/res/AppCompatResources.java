// Stand-in for androidx.appcompat.content.res.AppCompatResources (library androidx.appcompat:appcompat):
// loads a drawable (vector ones included, which the framework inflates itself on this API level).
package androidx.appcompat.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class AppCompatResources {

    public static Drawable getDrawable(Context context, int resId) {
        // No AppCompat tinting here, unlike the library.
        return context.getDrawable(resId);
    }
}
