/*
 * Parcelable creator for SimpleListItem: each item is rebuilt by its Parcel constructor, and
 * newArray returns an array of the requested length with every slot null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import eltos.simpledialogfragment.list.SimpleListItem;

public final class SimpleListItemCreator implements Parcelable.Creator<SimpleListItem> {
    @Override
    public final SimpleListItem createFromParcel(Parcel parcel) {
        return new SimpleListItem(parcel);
    }

    @Override
    public final SimpleListItem[] newArray(int i) {
        return new SimpleListItem[i];
    }
}
