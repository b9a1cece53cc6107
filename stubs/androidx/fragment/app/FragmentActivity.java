// Stand-in for androidx.fragment.app.FragmentActivity (library androidx.fragment:fragment): an Activity
// that owns a FragmentManager, drives its fragments through the activity lifecycle, saves/restores
// them, and hands activity results back to the fragment that asked (startActivityForResult).
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

public class FragmentActivity extends Activity {
    private static final String FRAGMENTS_TAG = "android:support:fragments";
    private static final String REQUESTS_TAG = "android:support:request_fragment_who";

    final FragmentManager mFragments = new FragmentManager(null);
    /** Fragment (by its unique id) waiting for the result of each request index. */
    private final SparseArray<String> mPendingFragmentResults = new SparseArray<>();
    private int mNextRequestIndex;
    private boolean mCreated;

    public FragmentActivity() {
        mFragments.attach(this);
    }

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mFragments.attach(this);
        if (savedInstanceState != null) {
            mFragments.restoreAllState(savedInstanceState.getBundle(FRAGMENTS_TAG));
            String[] whos = savedInstanceState.getStringArray(REQUESTS_TAG);
            int[] indexes = savedInstanceState.getIntArray(REQUESTS_TAG + ":index");
            if (whos != null && indexes != null) {
                for (int i = 0; i < whos.length && i < indexes.length; i++) {
                    mPendingFragmentResults.put(indexes[i], whos[i]);
                    mNextRequestIndex = Math.max(mNextRequestIndex, indexes[i] + 1);
                }
            }
        }
        super.onCreate(savedInstanceState);
        mFragments.moveAllTo(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!mCreated) {
            mCreated = true;
            mFragments.moveAllTo(Fragment.ACTIVITY_CREATED);
        }
        mFragments.moveAllTo(Fragment.STARTED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        mFragments.moveAllTo(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mFragments.moveAllTo(Fragment.STARTED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mFragments.moveAllTo(Fragment.ACTIVITY_CREATED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mFragments.moveAllTo(Fragment.CREATED);
        mFragments.moveAllTo(Fragment.INITIALIZING);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(FRAGMENTS_TAG, mFragments.saveAllState());
        int n = mPendingFragmentResults.size();
        if (n > 0) {
            String[] whos = new String[n];
            int[] indexes = new int[n];
            for (int i = 0; i < n; i++) {
                indexes[i] = mPendingFragmentResults.keyAt(i);
                whos[i] = mPendingFragmentResults.valueAt(i);
            }
            outState.putStringArray(REQUESTS_TAG, whos);
            outState.putIntArray(REQUESTS_TAG + ":index", indexes);
        }
    }

    /**
     * Starts an activity for a fragment: the request code's upper 16 bits name the fragment's request,
     * so onActivityResult can hand the result back to it.
     */
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        if (requestCode == -1) {
            startActivityForResult(intent, -1);
            return;
        }
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
        int index = mNextRequestIndex++ & 0x7fff;
        mPendingFragmentResults.put(index, fragment.mWho);
        startActivityForResult(intent, ((index + 1) << 16) + (requestCode & 0xffff));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = requestCode >> 16;
        if (index != 0) {
            index--;
            String who = mPendingFragmentResults.get(index);
            mPendingFragmentResults.remove(index);
            Fragment fragment = who != null ? findByWho(mFragments, who) : null;
            if (fragment != null) {
                fragment.onActivityResult(requestCode & 0xffff, resultCode, data);
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private static Fragment findByWho(FragmentManager manager, String who) {
        for (Fragment f : manager.mActive) {
            if (who.equals(f.mWho)) {
                return f;
            }
            if (f.mChildFragmentManager != null) {
                Fragment child = findByWho(f.mChildFragmentManager, who);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }
}
