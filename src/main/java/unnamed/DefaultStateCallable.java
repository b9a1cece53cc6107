/*
 * Builds a DefaultState from the primary and secondary values of the state source that
 * ServiceLocator returns; instance is one shared copy.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DefaultStateCallable implements Callable {
    public static final Callable instance = new DefaultStateCallable();

    @Override
    public final Object call() {
        return new DefaultState(ServiceLocator
                .getStateSource()
                .getPrimaryValue(), ServiceLocator
                .getStateSource()
                .getSecondaryValue());
    }
}
