package unnamed;

/** A configuration that is applied to a target. */
public interface SourceConfig {
}
