/*
 * Enum of the two editing targets; it holds no state beyond the constant names.
 */
package unnamed;

/** What an editor screen edits: a frame or a photo-in-photo. */
public enum EditMode {
    Frame, PhotoIP
}
