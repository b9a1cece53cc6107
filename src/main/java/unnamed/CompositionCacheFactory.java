/*
 * Builds CompositionCache objects from a provider of CompositionParser, which the
 * layoutSpecProvider field holds. get returns Object because Factory is used as a raw type. create
 * does the same as the constructor.
 */
package unnamed;

public final class CompositionCacheFactory implements Factory {
  public final Provider<CompositionParser> layoutSpecProvider;

  public CompositionCacheFactory(Provider<CompositionParser> parserProvider) {
    this.layoutSpecProvider = parserProvider;
  }

  /**
   * Each call builds a new CompositionCache with whatever parser the provider supplies at that
   * moment.
   */
  @Override
  public final Object get() {
    return new CompositionCache(layoutSpecProvider.get());
  }

  public static CompositionCacheFactory create(Provider<CompositionParser> parserProvider) {
    return new CompositionCacheFactory(parserProvider);
  }
}
