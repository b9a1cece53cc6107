/*
 * Enum of help tips; the layers tip is its only value.
 */
package unnamed;

/** The one-time help tips the editor can show. */
public enum TipType {
    TIP_LAYERS
}
