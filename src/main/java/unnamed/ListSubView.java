package unnamed;

public final class ListSubView<E> extends AbstractSubList<E> {
    public final BackingList<E> backing;

    public ListSubView(BackingList<E> backingList, int i) {
        super(backingList.size(), i);
        this.backing = backingList;
    }

    @Override
    public final E get(int i) {
        return this.backing.get(i);
    }
}
