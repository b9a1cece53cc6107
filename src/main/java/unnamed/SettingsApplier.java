/*
 * Configurer that assigns one fixed ClientSettings object to every builder it is applied to,
 * replacing the settings that builder had.
 */
package unnamed;

public final class SettingsApplier implements ClientConfigurer {

    public final ClientSettings settings;

    public SettingsApplier(ClientSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void apply(ClientBuilder client) {
        client.settings = this.settings;
    }
}
