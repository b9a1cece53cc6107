/*
 * Gives the platform dialog theme attribute one name for the app's dialog code to resolve.
 */
package unnamed;

/** Theme attributes the app's dialogs resolve. */
public final class ThemeAttrs {
    /** The theme a dialog uses when it is given none. */
    public static final int dialogTheme = android.R.attr.dialogTheme;

    private ThemeAttrs() {
    }
}
