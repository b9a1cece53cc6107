/*
 * Factory that builds RenderingLoaderFactory objects from five providers: context, settings, keyed
 * executor, request queue and custom render callback. The constructor only stores the providers,
 * so nothing they supply is created or looked up until get runs.
 */
package unnamed;

import android.content.Context;

public final class RenderingLoaderFactoryProvider implements Factory {
  /**
   * None of these providers is read in the constructor; get is the only place they are resolved.
   */
  public final Provider<Context> contextProvider;
  public final Provider<Settings> settingsProvider;
  public final Provider<KeyedExecutor> keyedExecutorProvider;
  public final Provider<RequestQueue> requestQueueProvider;
  public final Provider<CustomRenderCallback> renderCallbackProvider;

  public RenderingLoaderFactoryProvider(
      Provider<Context> contextProvider,
      Provider<Settings> settingsProvider,
      Provider<KeyedExecutor> keyedExecutorProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<CustomRenderCallback> renderCallbackProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.keyedExecutorProvider = keyedExecutorProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.renderCallbackProvider = renderCallbackProvider;
  }

  /**
   * Each call builds a new RenderingLoaderFactory and resolves every provider at that moment.
   * Argument order must match that constructor.
   */
  @Override
  public final Object get() {
    // The result is typed as Object to satisfy Factory, so callers must cast it to
    // RenderingLoaderFactory.
    return new RenderingLoaderFactory(
        this.contextProvider.get(),
        this.settingsProvider.get(),
        this.keyedExecutorProvider.get(),
        this.requestQueueProvider.get(),
        this.renderCallbackProvider.get());
  }
}
