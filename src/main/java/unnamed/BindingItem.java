package unnamed;

/** An item a {@link BindingTarget} can show. */
public interface BindingItem {
}
