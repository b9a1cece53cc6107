package unnamed;

/** An item an ItemProvider creates. */
public interface Item {
}
