package unnamed;

/** The options an item is created with. */
public interface ItemOptions {
}
