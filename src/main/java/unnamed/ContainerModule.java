/*
 * Keeps the target ViewGroup given at construction; the reference is fixed and not null-checked.
 */
package unnamed;

import android.view.ViewGroup;

/** Binds the view group an ad component's view goes into. */
public final class ContainerModule {
    public final ViewGroup container;

    public ContainerModule(ViewGroup container) {
        this.container = container;
    }
}
