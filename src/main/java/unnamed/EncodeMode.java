/*
 * Three choices for what a resource encoder writes.
 */
package unnamed;

/** What a resource encoder writes: the source data, the transformed resource, or nothing. */
public enum EncodeMode {
    SOURCE, TRANSFORMED, NONE
}
