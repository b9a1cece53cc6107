/*
 * Registry type with a factory interface for creating one per event module.
 */
package unnamed;

/** Registers the listeners of an event module. */
public class ListenerRegistry {
    /** Makes the registry of an event module. */
    public interface Factory {
        ListenerRegistry create();
    }
}
