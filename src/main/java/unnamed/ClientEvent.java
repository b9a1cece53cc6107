/*
 * The three stages of a signal update: before the update, on success and on failure.
 */
package unnamed;

/** Events of a signal update request. */
public enum ClientEvent {
    REQUEST_WILL_UPDATE_SIGNALS,
    REQUEST_DID_UPDATE_SIGNALS,
    REQUEST_FAILED_TO_UPDATE_SIGNALS
}
