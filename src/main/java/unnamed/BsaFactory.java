/*
 * Factory that builds a RewardedSkuBundleSource from a Context and a SKU id string, reading each
 * from its provider on every get call, so every call creates a new instance.
 */
package unnamed;

import android.content.Context;

public final class BsaFactory
implements Factory {
    public final Provider<String> skuIdProvider;
    public final Provider<Context> contextProvider;

    public BsaFactory(Provider<Context> provider, Provider<String> provider2) {
        this.contextProvider = provider;
        this.skuIdProvider = provider2;
    }

    public static RewardedSkuBundleSource createBsa(Context context, String str) {
        return new RewardedSkuBundleSource(context, str);
    }

    public static BsaFactory create(Provider<Context> provider, Provider<String> provider2) {
        return new BsaFactory(provider, provider2);
    }

    @Override
    public final Object get() {
        // Providers are read context first, then SKU, to match createBsa's parameter order. The
        // constructor takes them in that same order, not in the order the fields are declared.
        return BsaFactory.createBsa(this.contextProvider.get(), this.skuIdProvider.get());
    }
}
