/*
 * Presents an ImmutableList through AbstractSubList, passing its size and the given index up, and
 * reads each element directly from the backing list at the same index.
 */
package unnamed;

public final class ListSubView<E> extends AbstractSubList<E> {
    public final ImmutableList<E> backing;

    public ListSubView(ImmutableList<E> backingList, int i) {
        super(backingList.size(), i);
        this.backing = backingList;
    }

    @Override
    public final E get(int i) {
        return this.backing.get(i);
    }
}
