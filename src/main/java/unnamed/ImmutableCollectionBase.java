package unnamed;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

public abstract class ImmutableCollectionBase<E> extends AbstractCollection<E>
    implements Serializable {

  public static final Object[] EMPTY_ARRAY = new Object[0];

  /**
   * Returns an unmodifiable iterator across the elements in this collection.
   */
  @Override
  public abstract UnmodifiableIterator<E> iterator();

  @Override
  public abstract boolean contains(Object object);

  @Override
  public final Object[] toArray() {
    // For an empty collection this returns the shared zero-length EMPTY_ARRAY itself.
    return toArray(EMPTY_ARRAY);
  }

  @Override
  public final <T> T[] toArray(T[] other) {
    Arguments.checkNotNull(other);
    int size = size();

    // Too small: copy straight from a backing array when there is one, otherwise allocate an array
    // of the same component type.
    if (other.length < size) {
      Object[] internal = internalArray();
      if (internal != null) {
        return Arrays.copyOfRange(
            internal, internalArrayStart(), internalArrayEnd(), (Class<? extends T[]>) other.getClass());
      }
      other = (T[]) Array.newInstance(other.getClass().getComponentType(), size);
    } else if (other.length > size) {
      other[size] = null;
    }
    copyIntoArray(other, 0);
    return other;
  }

  /**
   * Returns the array backing this collection, or null if there is none.
   */
  public Object[] internalArray() {
    return null;
  }

  /**
   * If this collection is backed by an internal array, returns the starting index of the elements
   * of this collection within the array. If not backed by an internal array, it is an error to call
   * this method.
   */
  public int internalArrayStart() {
    throw new UnsupportedOperationException();
  }

  /**
   * If this collection is backed by an internal array, returns the end position of the elements of
   * this collection within the array. If not backed by an internal array, it is an error to call
   * this method.
   */
  public int internalArrayEnd() {
    throw new UnsupportedOperationException();
  }

  public abstract boolean isPartialView();

  /**
   * Copies the contents of this immutable collection into the specified array at the specified
   * offset. Returns {@code offset + size()}.
   */
  public int copyIntoArray(Object[] dst, int offset) {
    for (E e : this)
    {
      dst[offset++] = e;
    }
    return offset;
  }

  public ImmutableList<E> asImmutableList() {
    // An empty collection yields ImmutableList.of() without copying.
    if (isEmpty()) {
      return ImmutableList.of();
    }
    return ImmutableList.asList(toArray());
  }

  /**
   * {@inheritDoc}
   *
   * @throws UnsupportedOperationException always
   */
  @Deprecated
  @Override
  public final boolean add(E e) {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   *
   * @throws UnsupportedOperationException always
   */
  @Deprecated
  @Override
  public final boolean remove(Object object) {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   *
   * @throws UnsupportedOperationException always
   */
  @Deprecated
  @Override
  public final boolean addAll(Collection<? extends E> newElements) {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   *
   * @throws UnsupportedOperationException always
   */
  @Deprecated
  @Override
  public final boolean removeAll(Collection<?> oldElements) {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   *
   * @throws UnsupportedOperationException always
   */
  @Deprecated
  @Override
  public final boolean retainAll(Collection<?> elementsToKeep) {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   *
   * @throws UnsupportedOperationException always
   */
  @Deprecated
  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }
}
