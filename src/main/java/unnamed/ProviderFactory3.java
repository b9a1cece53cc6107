package unnamed;

public final class ProviderFactory3 implements Factory {
  public final Provider<CompositionParser> layoutSpecProvider;

  public ProviderFactory3(Provider<CompositionParser> parserProvider) {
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

  public static ProviderFactory3 create(Provider<CompositionParser> parserProvider) {
    return new ProviderFactory3(parserProvider);
  }
}
