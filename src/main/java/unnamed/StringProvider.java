/*
 * Provides the module's string on each get, rejecting a null value through
 * Preconditions.checkNotNull.
 */
package unnamed;

public final class StringProvider implements ComponentFactory {
  public final module source;

  public StringProvider(module source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    String value = source.provideString();
    Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return (String) value;
  }
}
