package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

/** A helper class to load Drawables without breaking apk compatibility where possible. */
public final class DrawableLoader {
    /**
     * Resources and the theme both come from the same context.
     */
    public static Drawable loadDrawable(Context context, int resId, Resources.Theme currentTheme) {
        return loadDrawableWithTheme(context, context, resId, currentTheme);
    }

    /**
     * Loads from another context, possibly another package, with no explicit theme.
     */
    public static Drawable loadDrawableFrom(Context context, Context resourceContext, int resId) {
        return loadDrawableWithTheme(context, resourceContext, resId, null /*theme*/);
    }

    /**
     * Once the AppCompat classes prove missing, every later call in the process goes straight to
     * the framework path.
     */
    public static volatile boolean appCompatEnabled = true;
    public static Drawable loadDrawableWithTheme(
            Context context,
            Context resourceContext,
            int resId,
            Resources.Theme theme) {
        // AppCompat is tried first. Each handled failure either returns, rethrows, or falls
        // through to the framework loader below.
        try {
            if (appCompatEnabled) {
                return loadAppCompatDrawable(resourceContext, resId, theme);
            }
        } catch (NoClassDefFoundError e) {
            appCompatEnabled = false;
            // Do nothing, but continue to load the drawable without AppCompat.
        } catch (IllegalStateException e) {
            // Fall through but only if the packages are different,
            // ie only if the resource isn't from this apk.
            if (!context.getPackageName().equals(resourceContext.getPackageName())) {
                // Use the context from the other package, which will be used as the source of the resource.
                return ContextCompat.getDrawable(resourceContext, resId);
            } else {
                // For a resource from this same package, the failure is not masked.
                throw e;
            }
        } catch (Resources.NotFoundException e) {
            // Swallow the exception and try to load the resource again without AppCompat.
        }

        // Falls back to the framework loader. A null theme is replaced by the resource context's
        // own theme.
        Resources.Theme finalTheme;
        if (theme == null) {
            finalTheme = resourceContext.getTheme();
        } else {
            finalTheme = theme;
        }
        return loadFrameworkDrawable(resourceContext, resId, finalTheme);
    }

    public static Drawable loadFrameworkDrawable(
            Context context, int resId, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(context.getResources(), resId, theme);
    }

    public static Drawable loadAppCompatDrawable(Context context, int resId, Resources.Theme theme) {
        // Wraps the context only when a theme is given, so that AppCompat resolves attributes
        // against it.
        if (theme != null) {
            context = new ContextThemeWrapper(context, theme);
        }
        return AppCompatResources.getDrawable(context, resId);
    }
}
