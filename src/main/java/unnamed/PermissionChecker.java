/*
 * Static helpers over a Context. Permission checks run against this process's own pid and uid, and
 * the theme lookups go straight to the matching Context calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Process;

/**
 * Looks up what the app holds: whether a permission is granted (0, PERMISSION_GRANTED, or -1,
 * PERMISSION_DENIED) and colours and drawables of the context's theme.
 */
public class PermissionChecker {

    public static int checkPermission(Context context, String permission) {
        // Rejected here with IllegalArgumentException before the system check is made.
        if (permission == null) {
            throw new IllegalArgumentException("permission is null");
        }
        return context.checkPermission(permission, android.os.Process.myPid(), Process.myUid());
    }

    public static int checkSelfPermission(Context context, String permission) {
        // An alias of checkPermission, as is check below.
        return checkPermission(context, permission);
    }

    public static int check(Context context, String permission) {
        return checkPermission(context, permission);
    }

    public static int getColor(Context context, int colorResId) {
        // Context.getColor resolves the colour against the context's theme.
        return context.getColor(colorResId);
    }

    public static Drawable getDrawable(Context context, int drawableResId) {
        return context.getDrawable(drawableResId);
    }
}
