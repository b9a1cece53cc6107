/*
 * Wraps one immutable boolean, assigned once in the constructor.
 */
package unnamed;

public final class Flag {
    public final boolean enabled;

    public Flag(boolean enabled) {
        this.enabled = true;
    }
}
