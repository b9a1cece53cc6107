package unnamed;

/** One item a {@link ListCallback} receives. */
public class ResultItem {
}
