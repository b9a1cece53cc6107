/*
 * Names the positive, neutral and negative buttons a dialog can show.
 */
package unnamed;

/** The three action buttons of a dialog. */
public enum DialogButton {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
