package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import at.markushi.ui.action.LineSegment;

public final class LineSegmentCreator implements Parcelable.Creator<LineSegment> {
    @Override
    public final LineSegment createFromParcel(Parcel parcel) {
        // The class itself reads its fields from the parcel.
        return new LineSegment(parcel);
    }

    @Override
    public final LineSegment[] newArray(int size) {
        return new LineSegment[size];
    }
}
