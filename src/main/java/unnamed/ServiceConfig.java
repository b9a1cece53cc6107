package unnamed;

/** The configuration of an ad service. */
public interface ServiceConfig {
}
