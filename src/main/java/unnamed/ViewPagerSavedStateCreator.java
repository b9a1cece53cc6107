/*
 * Rebuilds ViewPager.SavedState objects from a Parcel for the Parcelable framework, with or
 * without a class loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.viewpager.widget.ViewPager;

/** Implementation of {@link Parcelable.ClassLoaderCreator} for {@link ViewPager.SavedState} */
public final class ViewPagerSavedStateCreator implements Parcelable.ClassLoaderCreator<ViewPager.SavedState> {
  public ViewPagerSavedStateCreator() {}

  @Override
  public ViewPager.SavedState createFromParcel(Parcel in) {
    // The one-argument form passes a null loader to SavedState.
    return new ViewPager.SavedState(in, null);
  }

  @Override
  public ViewPager.SavedState createFromParcel(Parcel in, ClassLoader loader) {
    return new ViewPager.SavedState(in, loader);
  }

  @Override
  public ViewPager.SavedState[] newArray(int size) {
    // Returns an array of the requested length whose elements are all null, as the Parcelable
    // contract expects.
    return new ViewPager.SavedState[size];
  }
}
