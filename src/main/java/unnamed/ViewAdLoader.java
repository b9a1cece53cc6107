/*
 * Builds view-based ads asynchronously on the given executor. For each ad it loads a view and
 * creates a renderer item bound to that view. It then optionally initializes the ad and finishes
 * with PostLoadAction. The item's environment gets a Completer that is filled only after the item
 * exists.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzazo;

import java.util.concurrent.Executor;

public final class ViewAdLoader implements AdRequestHandler<AdView> {

	public final Context context;
	public final AdConfigProvider adConfigProvider;
	public final AssetsLoader assetsLoader;
	public final ItemProvider rendererFactory;
	public final Executor executor;
	public final zzazo gmsClient;

	public ViewAdLoader(final Context context, final zzazo gmsClient, final AdConfigProvider adConfigProvider,
			final Executor executor, final ItemProvider rendererFactory, final AssetsLoader assetsLoader) {
		this.context = context;
		this.adConfigProvider = adConfigProvider;
		this.rendererFactory = rendererFactory;
		this.executor = executor;
		this.gmsClient = gmsClient;
		this.assetsLoader = assetsLoader;
	}

	@Override
	public AdResult<AdView> createAd(final AdRequest request, final AdResponse response) {
		final AdViewTracker viewTracker = new AdViewTracker();
		// Starting from an already-completed future puts all view and item setup on the executor.
		final AdResult<AdView> result = Futures.transformAsync(Futures.immediate(null), (ignored) -> {
			final ActivityDelegate view = assetsLoader.load(adConfigProvider.config, response.cacheable);
			view.setConfig(response.viewConfig);
			viewTracker.add(context, view.getView());
			final Completer<Item> itemCompleter = new Completer<>();
			final Item item = rendererFactory.createItem(new RendererInput(request, response, null), new AdParams(
					new AdEnvironment(context, assetsLoader, adConfigProvider, gmsClient, response, itemCompleter, view, null),
					view));
			// The item is set into the completer after it is created, because the environment
			// passed to createItem needs access to it later.
			itemCompleter.set(item);

			ViewBinder.bind(view, item.getView());
			item.getListener().addListener(new AdViewCallback(view), InlineExecutor.INSTANCE);
			item.getController().attach(view, true);

			final AdResult<Void> init;
			// Initialization is skipped only when the skipAdInit flag is set and the response is
			// cacheable.
			if (Settings.getStore().get(Flags.skipAdInit) && response.cacheable) {
				init = Futures.immediate(null);
			} else {
				item.getController();
				init = AdInitializer.initialize(view, response.data.id, response.data.key);
			}

			return Futures.transform(init, new PostLoadAction(this, view, response, item), executor);
		}, executor);
		// The tracker's runnable runs once the result completes, whether it succeeds or fails.
		result.addListener(StaticRunnable.create(viewTracker), executor);
		return result;
	}

	@Override
	public boolean hasAdResponse(final AdRequest request, final AdResponse response) {
		// createAd reads response.data.id and response.data.key, so a response qualifies only when
		// both data and key are non-null.
		return response.data != null && response.data.key != null;
	}

}
