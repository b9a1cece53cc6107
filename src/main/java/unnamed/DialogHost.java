/*
 * Declares the callbacks a dialog delegate uses when an action mode in its window is created,
 * started and finished.
 */
package unnamed;

/** What a {@link DialogDelegate} tells about action modes started in its window. */
public interface DialogHost {
    /** A mode of the host's own, or null to let the delegate decide. */
    SupportActionMode createSupportActionMode(SupportActionMode.Callback callback);

    void onSupportActionModeStarted(SupportActionMode actionMode);

    void onSupportActionModeFinished(SupportActionMode actionMode);
}
