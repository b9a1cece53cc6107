/*
 * Lets Android rebuild Input objects from a parcel through Input's parcel constructor, and makes
 * Input arrays of a requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import eltos.simpledialogfragment.form.Input;

public final class InputCreator implements Parcelable.Creator<Input> {

    @Override public Input createFromParcel(Parcel parcel) {
        return new Input(parcel);
    }

    @Override public Input[] newArray(int size) {
        return new Input[size];
    }
}
