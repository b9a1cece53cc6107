/*
 * Declares the one operation that applies configuration to a TargetConfig.
 */
package unnamed;

/** Applies a configuration to a target. */
public interface ConfigAction {
    void applyTo(TargetConfig target);
}
