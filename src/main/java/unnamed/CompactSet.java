/*
 * Stores the elements in a list and keeps them unique by checking contains before each add. Adds,
 * removes and lookups therefore take time linear in the size.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A small set kept in an array list, in insertion order; fine for a handful of elements. */
public class CompactSet<E> extends AbstractSet<E> {
  public final List<E> elements = new ArrayList<>(2);

  @Override
  public boolean add(E element) {
    // A duplicate by equals is rejected, and the set stays as it was.
    if (elements.contains(element)) {
      return false;
    }
    return elements.add(element);
  }

  @Override
  public boolean remove(Object element) {
    return elements.remove(element);
  }

  @Override
  public Iterator<E> iterator() {
    return elements.iterator();
  }

  @Override
  public int size() {
    return elements.size();
  }
}
