/*
 * Factory whose get returns what the module's provideValue gives, calling it again on each
 * request.
 */
package unnamed;

public final class ModuleValueFactory implements ComponentFactory {

    public final ValueModule module;

    public ModuleValueFactory(ValueModule valueModule) {
        this.module = valueModule;
    }

    @Override
    public final Object get() {
        return this.module.provideValue();
    }
}
