/*
 * Exposes only setMode; what each mode value means is left to the implementations.
 */
package unnamed;

/** Sets up animators of module type T in a mode. */
public interface AnimatorFactory<T> {
    void setMode(int mode);
}
