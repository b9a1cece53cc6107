package unnamed;

/** An item laid out in a {@link FlexLine}. */
public interface FlexItem {
}
