/*
 * Maps a value of type F to a value of type T.
 */
package unnamed;

public interface Transformer<F, T> {
    T apply(F from);
}
