/*
 * A tagged, indexed sequence that can also report an array length for an element.
 */
package unnamed;

public interface TaggedList<T> {
    String getTag();

    int size();

    int getArrayLength(T t);

    T get(int i);
}
