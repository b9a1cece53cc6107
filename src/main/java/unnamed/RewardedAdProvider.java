/*
 * Factory that builds the rewarded-ad loader, pulling a context, ad settings and a request factory
 * from its providers each time get is called. When the REWARD_COUNT flag is above 0, it wires a
 * FirstPartyAdLoader, a request holder and the callback executor into a composite loader.
 * Otherwise it returns a plain BaseAdLoader.
 */
package unnamed;

import android.content.Context;

public final class RewardedAdProvider implements Factory {
    public final Provider<Context> contextProvider;

    public final Provider<AdSettings> settingsProvider;

    public final Provider<AdRequestFactory> adsManagerProvider;

    public RewardedAdProvider(Provider<Context> contextProvider, Provider<AdSettings> settingsProvider, Provider<AdRequestFactory> adsManagerProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.adsManagerProvider = adsManagerProvider;
    }

    @Override
    public final Object get() {
        // Each call fetches fresh provider values and builds a new loader; nothing is cached here.
        return provideRewarded(
                contextProvider.get(),
                settingsProvider.get(),
                adsManagerProvider.get()
        );
    }

    private RequestComponentLoader provideRewarded(Context context, AdSettings adSettings, AdRequestFactory adsManager) {
        // A count of 0 or less falls through to the plain BaseAdLoader.
        boolean adsEnabled = FlagStore.getInstance().get(ConfigFlags.REWARD_COUNT) > 0;
        if (adsEnabled) {
            FirstPartyAdLoader rewardedAdLoader = new FirstPartyAdLoader();
            // The callback wraps the same rewardedAdLoader that is later passed to the composite,
            // which links request results to that loader.
            final AdRequestHolder adRequestHolder = adsManager
                    .create(AdType.Rewarded, context, adSettings, new AdLoaderCallback<>(rewardedAdLoader));

            // The executor wrapper and the composite both use ExecutorPool.callbackExecutor.
            var loader = new AdLoaderComposite<>(
                    new CachingAdLoader<>(new BaseAdLoader<>()),
                    new ExecutorWrapper<>(adRequestHolder.config, ExecutorPool.callbackExecutor),
                    rewardedAdLoader,
                    adRequestHolder.loader,
                    ExecutorPool.callbackExecutor);
            // A freshly constructed object is never null, so this check cannot fail; it only
            // asserts the non-null return contract.
            return Preconditions.checkNotNull(
                    (RequestComponentLoader) loader,
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return Preconditions.checkNotNull(
                (RequestComponentLoader) new BaseAdLoader<>(),
                "Cannot return null from a non-@Nullable @Provides method");

    }
}
