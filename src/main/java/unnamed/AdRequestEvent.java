/*
 * The three points an ad request's rendering reports: before, after, or on failure.
 */
package unnamed;

/** Events of an ad request's rendering. */
public enum AdRequestEvent {
    REQUEST_WILL_RENDER,
    REQUEST_DID_RENDER,
    REQUEST_FAILED_TO_RENDER
}
