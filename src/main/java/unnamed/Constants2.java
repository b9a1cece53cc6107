/*
 * Empty final class with no declared fields, constructors or methods.
 */
package unnamed;

public final class Constants2 {
}
