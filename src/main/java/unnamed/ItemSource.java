package unnamed;

/** Where an item reads its data. */
public interface ItemSource<T> {
}
