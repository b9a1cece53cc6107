/*
 * Base for event modules: subclasses must supply their event classes, and the listener factory
 * defaults to null.
 */
package unnamed;

import java.util.Set;

public abstract class BaseEventModule extends EventModule {
    public abstract Set<Class<?>> getEventClasses();

    public ListenerRegistry.Factory getListenerFactory() {
        return null;
    }
}
