package unnamed;

import java.util.ArrayList;

/** The stored favourite template ids (a string list in the preferences). */
public final class FavouriteHelper {
    private FavouriteHelper() {
    }

    public static boolean contains(ArrayList<String> ids, String id) {
        return ids != null && id != null && ids.contains(id);
    }

    public static boolean checkFavourite(ArrayList<String> ids, Object id) {
        return id != null && contains(ids, id.toString());
    }

    /** Adds the id once. */
    public static void add(ArrayList<String> ids, String id) {
        if (id != null && !ids.contains(id)) {
            ids.add(id);
        }
    }

    public static void remove(ArrayList<String> ids, String id) {
        while (ids.remove(id)) {
            // every copy
        }
    }
}
