/*
 * Exception subtype that adds no members to BaseException.
 */
package unnamed;

public class DefaultException extends BaseException {
}
