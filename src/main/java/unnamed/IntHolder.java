package unnamed;

/**
 * Holder of an int value.
 */
public final class IntHolder extends EmptyMarker {

    /**
     * Set once in the constructor and never changed.
     */
    public final int value;

    /**
     * Constructor.
     *
     * @param value integer value
     */
    public IntHolder(final int value) {
        this.value = value;
    }
}
