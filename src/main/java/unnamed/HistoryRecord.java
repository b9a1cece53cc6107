package unnamed;

/** The purchase history of a purchase query. */
public interface HistoryRecord {
}
