/*
 * Each get() wraps the provider's current ConfigState in a new TimedState and checks that result
 * against null using the @Provides error message.
 */
package unnamed;

public final class ProvidesFactory implements ComponentFactory {
    public final InstanceProvider<ConfigState> provider;

    public ProvidesFactory(InstanceProvider<ConfigState> provider) {

        this.provider = provider;
    }

    @Override
    public final Object get() {
        TimedState timedState = new TimedState(this.provider.get());
        NullGuard.requireNonNull(timedState, "Cannot return null from a non-@Nullable @Provides method");
        return timedState;
    }
}
