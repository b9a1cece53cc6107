/*
 * Each lookup goes through findViewById. The required variants throw IllegalStateException naming
 * the id's resource entry, the numeric id and the who text; the optional ones return null instead.
 * The typed variants cast through Class.cast, so a type mismatch also becomes an
 * IllegalStateException, with the ClassCastException kept as its cause.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

/**
 * Finds and casts the views that the generated *_ViewBinding classes bind. The {@code who}
 * argument names the bound field and/or method (e.g. "field 'ivBack' and method 'onBack'") and
 * goes into the error message when a view is missing or has the wrong type.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The view with this id under {@code source}, or null when there is none. */
    public static View findView(View source, int id, String who) {
        return source.findViewById(id);
    }

    /** The view with this id under {@code source}; throws when it is missing. */
    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view != null) {
            return view;
        }
        throw new IllegalStateException("Required view '" + resourceName(source, id) + "' with ID " + id
                + " for " + who + " was not found. If this view is optional add '@Nullable' (fields)"
                + " or '@Optional' (methods) annotation.");
    }

    /** The view with this id cast to {@code type}, or null when there is none. */
    public static <T> T findViewAsType(View source, int id, String who, Class<T> type) {
        // A missing view returns null before any cast, but a view of the wrong type still throws.
        View view = source.findViewById(id);
        return view == null ? null : castView(view, id, who, type);
    }

    /** The required view with this id cast to {@code type}. */
    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> type) {
        return castView(findRequiredView(source, id, who), id, who, type);
    }

    /** Casts {@code view} to {@code type}; throws naming the field when it has another type. */
    public static <T> T castView(View view, int id, String who, Class<T> type) {
        try {
            return type.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View '" + resourceName(view, id) + "' with ID " + id + " for " + who
                    + " was of the wrong type (" + view.getClass().getName() + ", expected "
                    + type.getName() + ").", e);
        }
    }

    private static String resourceName(View view, int id) {
        // In the layout editor resources may not resolve, so a placeholder name is used.
        if (view.isInEditMode()) {
            return "<unavailable while editing>";
        }
        try {
            return view.getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException | NullPointerException e) {
            return String.valueOf(id);
        }
    }
}
