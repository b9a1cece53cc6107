/*
 * Abstract request component for item data; subclasses supply the layout, build an item for a
 * given parent and options, and expose the data source.
 */
package unnamed;

public abstract class ItemProvider implements RequestComponent<ItemData> {

    public abstract ItemLayout getLayout();

    public abstract Item createItem(ItemParent parent, ItemOptions options);

    @Override
    public abstract ItemSource<ItemData> getSource();
}
