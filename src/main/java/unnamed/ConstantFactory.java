/*
 * Hands out the one component given at construction for every request, and never examines the
 * request itself.
 */
package unnamed;

public final class ConstantFactory implements AdComponentSource {
    public final AdComponent value;

    public ConstantFactory(AdComponent component) {
        this.value = component;
    }

    @Override public final AdComponent provide(ComponentRequest request) {
        return this.value;
    }
}
