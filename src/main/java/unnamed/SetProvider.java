/*
 * Factory that returns the AdFormat's type set. If that set is null, Preconditions.checkNotNull
 * fails with a fixed message.
 */
package unnamed;

import java.util.Set;

public final class SetProvider
implements Factory {
    public final AdFormat adFormat;

    public SetProvider(AdFormat adFormat) {
        this.adFormat = adFormat;
    }

    @Override
    public final Object get() {
        Set<String> set = this.adFormat.getTypeSet();
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return (Set)set;
    }
}
