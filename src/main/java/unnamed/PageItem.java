package unnamed;

/** One selectable page of a {@link PageSelector}. */
public class PageItem {
}
