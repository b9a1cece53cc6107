/*
 * Creates a new VideoAdRenderer on each get() call from the Context and Settings its two providers
 * supply at that moment.
 */
package unnamed;

import android.content.Context;

public final class VideoAdRendererFactory implements ComponentFactory {
  public final Provider<Context> contextProvider;
  public final Provider<Settings> settingsProvider;

  public VideoAdRendererFactory(Provider<Context> contextProvider, Provider<Settings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    // The providers are read on every call, not cached.
    Context context = contextProvider.get();
    Settings settings = settingsProvider.get();
    return new VideoAdRenderer(context, settings);
  }
}
