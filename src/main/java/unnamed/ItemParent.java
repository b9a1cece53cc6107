package unnamed;

/** What an item is created for. */
public interface ItemParent {
}
