package unnamed;

/** A source of keyed configuration. */
public interface ConfigSource {
}
