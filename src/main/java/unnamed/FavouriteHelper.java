/*
 * Static helpers over a caller-owned list of favourite ids; they change the given list in place
 * and do no saving themselves.
 */
package unnamed;

import java.util.ArrayList;

/** The stored favourite template ids (a string list in the preferences). */
public final class FavouriteHelper {
    private FavouriteHelper() {
    }

    /** Whether an entry is the id, or a path or address whose last part is it ("a/b/3.demo.png" for "3.demo.png"). */
    public static boolean contains(ArrayList<String> ids, String id) {
        if (ids == null || id == null) {
            return false;
        }
        for (String entry : ids) {
            // The slash is required, so "x3.demo.png" does not match "3.demo.png".
            if (entry != null && (entry.equals(id) || entry.endsWith("/" + id))) {
                return true;
            }
        }
        return false;
    }

    public static boolean checkFavourite(ArrayList<String> ids, Object id) {
        return id != null && contains(ids, id.toString());
    }

    /** Adds the id once. */
    public static void add(ArrayList<String> ids, String id) {
        // The duplicate check is exact equality, so an existing "a/3.png" does not stop "3.png"
        // from being added.
        if (id != null && !ids.contains(id)) {
            ids.add(id);
        }
    }

    public static void remove(ArrayList<String> ids, String id) {
        // ArrayList.remove drops one exact match per call and returns false when none is left, so
        // the loop clears every copy; entries that merely end in the id stay.
        while (ids.remove(id)) {
            // every copy
        }
    }
}
