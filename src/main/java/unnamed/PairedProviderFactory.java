/*
 * Each get() call builds a fresh Iwa from the current values of both providers, asking the first
 * before the second, and passes it to AJa.a with a null-return message before returning it.
 */
package unnamed;

public final class PairedProviderFactory implements uJa {
    public final GJa<via> firstProvider;
    public final GJa<hBa> secondProvider;

    public PairedProviderFactory(GJa<via> firstProvider,
                                 GJa<hBa> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        Iwa result = new Iwa<>(firstProvider.get(),
                secondProvider.get());
        AJa.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
