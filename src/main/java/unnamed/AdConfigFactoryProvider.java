/*
 * Supplies a new AdConfigFactory on each get() call, built from whatever its three injected
 * providers return at that moment. The static create method is equivalent to the constructor.
 * Nothing is cached between calls, so each provider is queried again each time.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzazo;

public final class AdConfigFactoryProvider implements Factory<AdConfigFactory> {

	public final Provider<RequestQueue> dependencyProvider;

	public final Provider<Context> contextProvider;

	public final Provider<zzazo> adsProvider;

	public AdConfigFactoryProvider(final Provider<RequestQueue> dependencyProvider, final Provider<Context> contextProvider, final Provider<zzazo> adsProvider) {
		this.dependencyProvider = dependencyProvider;
		this.contextProvider = contextProvider;
		this.adsProvider = adsProvider;
	}

	public static AdConfigFactoryProvider create(final Provider<RequestQueue> dependencyProvider, final Provider<Context> contextProvider,
			final Provider<zzazo> adsProvider) {
		return new AdConfigFactoryProvider(dependencyProvider, contextProvider, adsProvider);
	}

	@Override
	public AdConfigFactory get() {
		// The providers are read in this order to match the AdConfigFactory constructor:
		// RequestQueue, then Context, then zzazo.
		return new AdConfigFactory(dependencyProvider.get(), contextProvider.get(), adsProvider.get());
	}
}
