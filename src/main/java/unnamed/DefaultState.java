/*
 * Holds two values as one immutable pair; both fields are final and set once in the constructor.
 */
package unnamed;

/** The two values of the state source at one moment. */
public final class DefaultState {
    public final Object primaryValue;
    public final Object secondaryValue;

    public DefaultState(Object primaryValue, Object secondaryValue) {
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }
}
