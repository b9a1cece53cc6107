// Stand-in for androidx.fragment.app.Fragment (library androidx.fragment:fragment): a fragment whose
// lifecycle (attach, create, view, start, resume and back down to detach) is driven by the
// FragmentManager of its FragmentActivity or parent fragment; its view goes into its container.
package androidx.fragment.app;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.UUID;

public class Fragment {
    static final int INITIALIZING = 0;
    static final int ATTACHED = 1;
    static final int CREATED = 2;
    static final int ACTIVITY_CREATED = 3;
    static final int STARTED = 4;
    static final int RESUMED = 5;

    int mState = INITIALIZING;
    int mMaxState = RESUMED;
    String mWho = UUID.randomUUID().toString();
    String mTag;
    int mFragmentId;
    int mContainerId;
    boolean mAdded;
    boolean mRemoving;
    boolean mDetached;
    boolean mHidden;
    boolean mMenuVisible = true;
    boolean mUserVisibleHint = true;
    boolean mCalled;
    Bundle mArguments;
    Bundle mSavedFragmentState;
    FragmentActivity mHost;
    FragmentManager mFragmentManager;
    Fragment mParentFragment;
    /** Created on first use; a caller may clear it after onDetach, a new one is then made. */
    FragmentManager mChildFragmentManager;
    ViewGroup mContainer;
    View mView;
    /** Animation still running on the view of a fragment on its way down, and the state it then goes to. */
    Animator mAnimatingAway;
    int mStateAfterAnimating;

    public Fragment() {
    }

    // ---- state and host --------------------------------------------------------------------------

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public final FragmentActivity requireActivity() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mHost;
    }

    public Context getContext() {
        return mHost;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public View getView() {
        return mView;
    }

    public final View requireView() {
        if (mView == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView()");
        }
        return mView;
    }

    public void setArguments(Bundle args) {
        // Throws as soon as the fragment is added and created, whereas the library throws only
        // once its manager has saved state.
        if (mFragmentManager != null && mState >= CREATED) {
            throw new IllegalStateException("Fragment already added and state has been saved");
        }
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final FragmentManager getChildFragmentManager() {
        // Made even before attach here, with no host, where the library throws
        // IllegalStateException for a fragment not yet attached.
        if (mChildFragmentManager == null) {
            mChildFragmentManager = new FragmentManager(this);
            if (mHost != null) {
                mChildFragmentManager.attach(mHost);
                mChildFragmentManager.moveAllTo(Math.min(mState, RESUMED));
            }
        }
        return mChildFragmentManager;
    }

    /** The manager this fragment is added to. */
    public final FragmentManager getFragmentManager() {
        return mFragmentManager;
    }

    public final Fragment getParentFragment() {
        return mParentFragment;
    }

    public final String getTag() {
        return mTag;
    }

    public final int getId() {
        return mFragmentId;
    }

    public final boolean isAdded() {
        return mHost != null && mAdded;
    }

    public final boolean isDetached() {
        return mDetached;
    }

    public final boolean isRemoving() {
        return mRemoving;
    }

    public final boolean isHidden() {
        return mHidden;
    }

    public final boolean isResumed() {
        return mState >= RESUMED;
    }

    public final boolean isVisible() {
        return isAdded() && !mHidden && mView != null && mView.getWindowToken() != null
                && mView.getVisibility() == View.VISIBLE;
    }

    public void setMenuVisibility(boolean menuVisible) {
        // Only stores the flag; the library also has the host rebuild its options menu when the
        // fragment has a menu, is added and isn't hidden.
        mMenuVisible = menuVisible;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        mUserVisibleHint = isVisibleToUser;
    }

    public boolean getUserVisibleHint() {
        return mUserVisibleHint;
    }

    /** Gives a new fragment the state another instance saved with FragmentManager.saveFragmentInstanceState. */
    public void setInitialSavedState(SavedState state) {
        if (mFragmentManager != null) {
            throw new IllegalStateException("Fragment already added");
        }
        mSavedFragmentState = state != null ? state.mState : null;
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        requireActivity().startActivityFromFragment(this, intent, requestCode);
    }

    public LayoutInflater getLayoutInflater() {
        // A plain inflater for the context, unlike the library's, whose factory hands fragment
        // elements in the layout to the child manager.
        return LayoutInflater.from(requireContext());
    }

    public Animator getAnimatingAway() {
        return mAnimatingAway;
    }

    public void setAnimator(Animator animator) {
        mAnimatingAway = animator;
    }

    public int getStateAfterAnimating() {
        return mStateAfterAnimating;
    }

    // ---- callbacks subclasses override ---------------------------------------------------------

    public void onAttach(Context context) {
        mCalled = true;
        if (context instanceof Activity) {
            mCalled = false;
            onAttach((Activity) context);
        }
    }

    /** @deprecated kept because subclasses still override it; onAttach(Context) calls it. */
    @Deprecated
    public void onAttach(Activity activity) {
        mCalled = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        mCalled = true;
    }

    public void onStart() {
        mCalled = true;
    }

    public void onResume() {
        mCalled = true;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onPause() {
        mCalled = true;
    }

    public void onStop() {
        mCalled = true;
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public void onDestroy() {
        mCalled = true;
    }

    public void onDetach() {
        mCalled = true;
    }

    // ---- transitions, called by FragmentManager ------------------------------------------------

    FragmentManager childManagerIfAny() {
        return mChildFragmentManager;
    }

    void performAttach(FragmentActivity host, FragmentManager manager, Fragment parent) {
        mHost = host;
        mFragmentManager = manager;
        mParentFragment = parent;
        if (mChildFragmentManager != null) {
            mChildFragmentManager.attach(host);
        }
        // No perform method here clears mCalled before a callback or checks it after, so an
        // override that skips the super call goes unnoticed; the library throws
        // SuperNotCalledException.
        onAttach((Context) host);
        mState = ATTACHED;
    }

    void performCreate() {
        Bundle saved = mSavedFragmentState;
        if (saved != null && saved.getBundle(FragmentManager.CHILD_STATE) != null) {
            getChildFragmentManager().restoreAllState(saved.getBundle(FragmentManager.CHILD_STATE));
        }
        onCreate(saved);
        mState = CREATED;
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveAllTo(CREATED);
        }
    }

    void performCreateView(ViewGroup container) {
        Bundle saved = mSavedFragmentState;
        mContainer = container;
        mView = onCreateView(getLayoutInflater(), container, saved);
        if (mView != null) {
            if (container != null && mView.getParent() == null) {
                container.addView(mView);
            }
            if (mHidden) {
                mView.setVisibility(View.GONE);
            }
            onViewCreated(mView, saved);
        }
        onActivityCreated(saved);
        if (mView != null && saved != null) {
            SparseArray<Parcelable> viewState = saved.getSparseParcelableArray(FragmentManager.VIEW_STATE);
            if (viewState != null) {
                mView.restoreHierarchyState(viewState);
            }
        }
        mState = ACTIVITY_CREATED;
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveAllTo(ACTIVITY_CREATED);
        }
    }

    void performStart() {
        onStart();
        mState = STARTED;
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveAllTo(STARTED);
        }
    }

    void performResume() {
        onResume();
        mState = RESUMED;
        mSavedFragmentState = null;
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveAllTo(RESUMED);
        }
    }

    void performPause() {
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveAllTo(STARTED);
        }
        onPause();
        mState = STARTED;
    }

    void performStop() {
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveAllTo(ACTIVITY_CREATED);
        }
        onStop();
        mState = ACTIVITY_CREATED;
    }

    void performDestroyView() {
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveAllTo(CREATED);
        }
        onDestroyView();
        if (mView != null && mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        mView = null;
        mContainer = null;
        mState = CREATED;
    }

    void performDestroy() {
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveAllTo(INITIALIZING);
        }
        onDestroy();
        mState = ATTACHED;
    }

    void performDetach() {
        onDetach();
        mHost = null;
        mState = INITIALIZING;
    }

    /** The state of this fragment and its children, as Fragment.onSaveInstanceState and the views give it. */
    Bundle saveState() {
        Bundle state = new Bundle();
        if (mState >= CREATED) {
            onSaveInstanceState(state);
        } else if (mSavedFragmentState != null) {
            state.putAll(mSavedFragmentState);
        }
        if (mView != null) {
            SparseArray<Parcelable> viewState = new SparseArray<>();
            mView.saveHierarchyState(viewState);
            state.putSparseParcelableArray(FragmentManager.VIEW_STATE, viewState);
        }
        if (mChildFragmentManager != null) {
            state.putBundle(FragmentManager.CHILD_STATE, mChildFragmentManager.saveAllState());
        }
        return state;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + mWho.substring(0, 8) + (mTag != null ? " " + mTag : "") + "}";
    }

    /** State saved by FragmentManager.saveFragmentInstanceState, to give to a new instance. */
    public static class SavedState implements Parcelable {
        final Bundle mState;

        SavedState(Bundle state) {
            mState = state;
        }

        SavedState(Parcel in, ClassLoader loader) {
            mState = in.readBundle(loader);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeBundle(mState);
        }

        public static final Parcelable.ClassLoaderCreator<SavedState> CREATOR = new Parcelable.ClassLoaderCreator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in, ClassLoader loader) {
                return new SavedState(in, loader);
            }

            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in, null);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
