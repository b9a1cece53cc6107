/*
 * Names the light and dark colour schemes a dialog can use.
 */
package unnamed;

/** The colours of a dialog: dark text on a light background, or light text on a dark one. */
public enum DialogTheme {
    LIGHT,
    DARK
}
