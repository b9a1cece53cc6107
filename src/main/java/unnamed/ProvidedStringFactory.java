/*
 * Factory that asks a ProviderModule for a string on each get(). A null result is rejected through
 * ProviderChecks with the given message.
 */
package unnamed;

public final class ProvidedStringFactory implements Factory {
    public static String provide(ProviderModule instance) {
        String res = instance.provideString();
        ProviderChecks.checkNotNull(res, "Cannot return null from a non-@Nullable @Provides method");
        return res;
    }

    public final ProviderModule module;

    public ProvidedStringFactory(ProviderModule module) {

        this.module = module;
    }

    @Override
    public final Object get() {
        return provide(module);
    }
}
