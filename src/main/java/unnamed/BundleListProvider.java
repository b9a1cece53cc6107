/*
 * Supplies a bundle writer for the scope strings: they are copied into a new list in set iteration
 * order and returned as an already-completed result.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class BundleListProvider implements Supplier<BundleFiller<Bundle>> {
    public final Set<String> scopes;

    public BundleListProvider(Set<String> scopes) {
        this.scopes = scopes;
    }

    @Override public final AdResult<BundleFiller<Bundle>> get() {
        // A fresh copy is made on each call, so later changes to the set do not reach writers
        // already handed out.
        ArrayList arrayList = new ArrayList();
        Iterator it = this.scopes.iterator();
        while (it.hasNext()) {
            arrayList.add((String) it.next());
        }
        return Futures.immediate(new StringListBundleWriter(arrayList));
    }
}
