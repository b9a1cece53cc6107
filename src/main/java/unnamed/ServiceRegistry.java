package unnamed;

/** The registry a service holder registers with. */
public interface ServiceRegistry {
}
