/*
 * Pairs an ItemProvider with the Context it was built for; both fields are fixed at construction.
 */
package unnamed;

import android.content.Context;

/** The item provider bound to a context. */
public class ItemService {
    public final Context context;
    public final ItemProvider itemProvider;

    public ItemService(Context context, ItemProvider itemProvider) {
        this.context = context;
        this.itemProvider = itemProvider;
    }
}
