/*
 * Factory that wraps the ConfigStore from its provider in a new ConfigBackedStore on each get()
 * call.
 */
package unnamed;

public final class ConfigBackedStoreProvider implements Factory<Object> {

	public final Provider<ConfigStore> dependencyProvider;

	public ConfigBackedStoreProvider(final Provider<ConfigStore> dependencyProvider) {
		this.dependencyProvider = dependencyProvider;
	}

	@Override
	public Object get() {
		final ConfigStore configStore = dependencyProvider.get();
		return new ConfigBackedStore(configStore);
	}
}
