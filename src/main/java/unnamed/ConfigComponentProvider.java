/*
 * Factory that builds a new ConfigComponent on every get() call, pulling one value from each of
 * its two providers at that moment rather than when the factory is created.
 */
package unnamed;

import android.os.Bundle;

public final class ConfigComponentProvider implements ComponentFactory {


    public final Provider<ConfigData> configProvider;

    public final Provider<Bundle> bundleProvider;

    public ConfigComponentProvider(Provider<ConfigData> provider, Provider<Bundle> provider2) {
        this.configProvider = provider;
        this.bundleProvider = provider2;
    }

    public static ConfigComponentProvider create(
            Provider<ConfigData> provider, Provider<Bundle> provider2) {
        return new ConfigComponentProvider(provider, provider2);
    }

    @Override
    public final Object get() {
        // Both providers are queried in this order on each call, so the component receives
        // whatever they return right now.
        return new ConfigComponent(
                configProvider.get(),
                bundleProvider.get());
    }
}
