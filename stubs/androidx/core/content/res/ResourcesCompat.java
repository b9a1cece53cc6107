// Stand-in for androidx.core.content.res.ResourcesCompat (library androidx.core:core): the themed
// drawable lookup, which on this API level is Resources' own.
package androidx.core.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourcesCompat {

    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) throws Resources.NotFoundException {
        return res.getDrawable(id, theme);
    }
}
