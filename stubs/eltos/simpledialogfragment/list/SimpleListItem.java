// Stand-in for eltos.simpledialogfragment.list.SimpleListItem (library
// com.github.eltos:simpledialogfragments): a text with an id, shown as one row of a list dialog; it
// can be written to and read back from a Parcel.
package eltos.simpledialogfragment.list;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleListItem implements Parcelable {
    private final String string;
    private final long id;

    public SimpleListItem(String string, long id) {
        this.string = string;
        this.id = id;
    }

    public SimpleListItem(Parcel in) {
        this.string = in.readString();
        this.id = in.readLong();
    }

    public String getString() {
        return string;
    }

    public long getId() {
        return id;
    }

    @Override
    public String toString() {
        return string;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(string);
        dest.writeLong(id);
    }
}
