/*
 * Rebuilds panel saved state from a parcel for Android. The one-argument form passes a null class
 * loader, and the two-argument form passes the loader it is given. newArray makes an empty array
 * of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDelegateImpl;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<AppCompatDelegateImpl.PanelFeatureState.SavedState> {

    @Override
    public AppCompatDelegateImpl.PanelFeatureState.SavedState createFromParcel(Parcel in) {
        return AppCompatDelegateImpl.PanelFeatureState.SavedState.readFromParcel(in, null);
    }

    @Override
    public AppCompatDelegateImpl.PanelFeatureState.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return AppCompatDelegateImpl.PanelFeatureState.SavedState.readFromParcel(in, loader);
    }

    @Override
    public AppCompatDelegateImpl.PanelFeatureState.SavedState[] newArray(int size) {
        return new AppCompatDelegateImpl.PanelFeatureState.SavedState[size];
    }

}
