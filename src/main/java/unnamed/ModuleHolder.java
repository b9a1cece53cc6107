/*
 * Keeps a FeatureModule reference while acting as its callback, and declares no methods of its
 * own.
 */
package unnamed;

public class ModuleHolder implements FeatureModule.Callback {

    public final FeatureModule module;

    public ModuleHolder(final FeatureModule module) {
        this.module = module;
    }

}
