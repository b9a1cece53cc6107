/*
 * The two gradient shapes, linear and radial.
 */
package unnamed;

public enum GradientType {
    LINEAR,
    RADIAL
}
