/*
 * Base of self-typed builders. crossFade stores the fade length and returns the builder as its
 * CHILD type so calls can chain, and clone returns a shallow copy of that type.
 */
package unnamed;

/** How a loaded result comes on screen: a cross-fade of the given length, none when 0. */
public abstract class RequestBuilderBase<CHILD extends RequestBuilderBase<CHILD, T>, T> implements Cloneable {
    public int fadeMillis;

    @SuppressWarnings("unchecked")
    public CHILD crossFade(int millis) {
        fadeMillis = millis;
        return (CHILD) this;
    }

    public int getTransition() {
        return fadeMillis;
    }

    @Override
    @SuppressWarnings("unchecked")
    public CHILD clone() {
        try {
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot be reached because the class implements Cloneable; wrapping the exception
            // keeps clone free of the checked exception.
            throw new AssertionError(e);
        }
    }
}
