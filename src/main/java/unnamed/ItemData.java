package unnamed;

/** The data an item shows. */
public interface ItemData {
}
