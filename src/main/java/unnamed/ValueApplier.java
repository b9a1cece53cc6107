/*
 * When applied, overwrites the action state's target value with the value stored at construction.
 */
package unnamed;

public final class ValueApplier implements StateAction {
    public final StateValue value;

    public ValueApplier(StateValue value) {
        this.value = value;
    }

    @Override
    public final void apply(ActionState actionState) {
        actionState.target.value = this.value;
    }
}
