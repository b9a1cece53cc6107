package unnamed;

/** How an item is laid out. */
public interface ItemLayout {
}
