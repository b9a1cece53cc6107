/*
 * Carries just the overlay's path string, set directly with no validation.
 */
package unnamed;

/** The overlay chosen for the editor's canvas, kept in the editor state (none while null). */
public class OverlayData {
    public String path;
}
