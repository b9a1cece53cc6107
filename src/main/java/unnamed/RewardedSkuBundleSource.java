package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * Supplies a bundle filler that puts the app's package name under "rewarded_sku_package"
 * when a sku is set, or {@code null} otherwise.
 */
public final class RewardedSkuBundleSource implements Supplier<BundleFiller<Bundle>> {
    public final Context context;
    public final String sku;

    public RewardedSkuBundleSource(Context context, String sku) {
        this.context = context;
        this.sku = sku;
    }

    @Override
    public final AdResult<BundleFiller<Bundle>> get() {
        final BundleFiller<Bundle> filler;
        // The sku value itself is never written. It only decides whether a filler exists, and a
        // null sku yields an immediate null result.
        if (sku == null) {
            filler = null;
        } else {
            // The package name is read when the filler is applied, not when it is provided.
            filler = writableConfig ->
                    writableConfig.putString("rewarded_sku_package", context.getPackageName());
        }

        return Futures.immediate(filler);
    }
}
