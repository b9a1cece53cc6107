// Stand-in for at.markushi.ui.action.LineSegment (library at.markushi:actionview): one stroke of an
// Action, given as the indexes of the points (x,y pairs in the action's line data) it joins in
// order; it can be written to and read back from a Parcel.
package at.markushi.ui.action;

import android.os.Parcel;
import android.os.Parcelable;

public class LineSegment implements Parcelable {
    public final int[] points;

    public LineSegment(int... points) {
        this.points = points;
    }

    public LineSegment(Parcel in) {
        this.points = in.createIntArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(points);
    }
}
