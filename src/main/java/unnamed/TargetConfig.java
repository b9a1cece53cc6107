/*
 * Mutable holder of one SourceConfig, null until assigned.
 */
package unnamed;

/** A target that takes a configuration. */
public class TargetConfig {
    public SourceConfig config;
}
