package unnamed;

/**
 * A config action which applies the configuration provided to its constructor.
 */
public final class ConfigApplier implements ConfigAction {
    public final SourceConfig sourceConfig;

    public ConfigApplier(SourceConfig sourceConfig) {
        this.sourceConfig = sourceConfig;
    }

    @Override
    public final void applyTo(TargetConfig ra) {
        // Assigns the same instance, so the target shares it rather than holding a copy.
        ra.config = sourceConfig;
    }
}
