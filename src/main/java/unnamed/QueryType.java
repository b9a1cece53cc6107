/*
 * Two kinds of query, with ordinals 0 and 1.
 */
package unnamed;

/** The kind of a signal query. */
public enum QueryType {
    RENDERER,
    SIGNALS
}
