package unnamed;

/** Holds disposables so they can be cancelled together. */
public interface DisposableHolder {
    /** Adds {@code d}; when the holder is already disposed, disposes {@code d} and returns false. */
    boolean add(DisposableHandle d);

    /** Removes and disposes {@code d}; returns whether it was held. */
    boolean remove(DisposableHandle d);

    /** Removes {@code d} without disposing it; returns whether it was held. */
    boolean delete(DisposableHandle d);
}
