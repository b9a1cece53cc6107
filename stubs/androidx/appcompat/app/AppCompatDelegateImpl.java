// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl (library androidx.appcompat:appcompat): only
// the pieces the code touches: the action-mode bar and its fade animation, and the saved state of a
// menu panel.
package androidx.appcompat.app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * A plain holder of two public fields; AppCompat's class extends AppCompatDelegate and drives the
 * activity's window, which this one does not.
 */
public class AppCompatDelegateImpl {
    /** The bar shown while an action mode runs. */
    public View mActionModeView;
    /** Its running fade-in, null when none. */
    public ViewPropertyAnimatorCompat mFadeAnim;

    public static final class PanelFeatureState {

        /** What is kept of an options panel across recreation: its feature, whether open, its menu state. */
        public static class SavedState implements Parcelable {
            int featureId;
            boolean isOpen;
            Bundle menuState;

            public static SavedState readFromParcel(Parcel source, ClassLoader loader) {
                SavedState state = new SavedState();
                state.featureId = source.readInt();
                state.isOpen = source.readInt() == 1;
                if (state.isOpen) {
                    state.menuState = source.readBundle(loader);
                }
                return state;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(featureId);
                dest.writeInt(isOpen ? 1 : 0);
                if (isOpen) {
                    dest.writeBundle(menuState);
                }
            }

            public static final Creator<SavedState> CREATOR = new ClassLoaderCreator<SavedState>() {
                @Override
                public SavedState createFromParcel(Parcel in, ClassLoader loader) {
                    return readFromParcel(in, loader);
                }

                @Override
                public SavedState createFromParcel(Parcel in) {
                    return readFromParcel(in, null);
                }

                @Override
                public SavedState[] newArray(int size) {
                    return new SavedState[size];
                }
            };
        }
    }
}
