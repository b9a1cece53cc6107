/*
 * Creates a new ViewHierarchyProvider on every get call from the current values of four providers:
 * task runner, context, ad configuration and view group. Nothing is cached, so each call queries
 * every provider again.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class ViewHierarchyProviderFactory implements ComponentFactory {
  public final Provider<TaskRunner> queueProvider;
  public final Provider<Context> contextProvider;
  public final Provider<AdConfiguration> configurationProvider;
  public final Provider<ViewGroup> viewGroupProvider;
  public ViewHierarchyProviderFactory(Provider<TaskRunner> queueProvider, Provider<Context> contextProvider,
      Provider<AdConfiguration> configurationProvider, Provider<ViewGroup> viewGroupProvider) {
    this.queueProvider = queueProvider;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.viewGroupProvider = viewGroupProvider;
  }

  @Override
  public final Object get() {
    return new ViewHierarchyProvider(queueProvider.get(), contextProvider.get(), configurationProvider.get(), viewGroupProvider.get());
  }
}
