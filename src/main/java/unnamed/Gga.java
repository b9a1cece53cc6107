/*
 * Only one constant exists, so a value here is a or null.
 */
package unnamed;

/** Kinds of gesture event a listener may be switched off for: a is the click. */
public enum Gga {
    a
}
