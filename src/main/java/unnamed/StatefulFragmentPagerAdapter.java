/*
 * Supplies a ViewPager with fragments built by getItem, keeping one list of live fragments and one
 * of saved states, both indexed by page position. A pager update runs startUpdate, then any
 * instantiateItem, destroyItem and setPrimaryItem calls, which add their fragment changes to the
 * shared curTransaction, and finishUpdate commits it at once. Behavior 0 marks visibility through
 * setUserVisibleHint, behavior 1 through the maximum lifecycle state. saveState and restoreState
 * carry both lists across recreation in a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds fragments and saved states indexed by position. A removed page keeps only its saved state
 * so it can be rebuilt later. Adds and removes share one transaction, which finishUpdate(ViewGroup) commits.
 */
public abstract class StatefulFragmentPagerAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    /**
     * Only 0 and 1 are tested; 1 caps non-primary pages at STARTED and resumes the primary, while
     * setPrimaryItem sends any value other than 1 down the user-visible-hint path.
     */
    public final int behavior;
    /**
     * Null while nothing is pending; each method that edits fragments opens it on demand, and
     * finishUpdate commits and clears it.
     */
    public FragmentTransaction curTransaction = null;

    /**
     * A null slot means no saved state for that position; this list can be shorter or longer than
     * fragments.
     */
    public ArrayList<Fragment.SavedState> savedStates = new ArrayList<Fragment.SavedState>();
    public ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * The page last promoted by setPrimaryItem, or null before the first call and after that page
     * is destroyed.
     */
    public Fragment currentPrimary = null;

    @Deprecated
    public StatefulFragmentPagerAdapter(FragmentManager fragmentManager) {
        this(fragmentManager, 0);
    }
    public StatefulFragmentPagerAdapter(FragmentManager fragmentManager, int behavior) {
        this.fragmentManager = fragmentManager;
        this.behavior = behavior;
    }

    /**
     * Called only when no live fragment is stored for the position; the result is added to the
     * container in the pending transaction.
     */
    public abstract Fragment getItem(int position);

    // Commits the pending transaction, if any.
    @Override
    public void finishUpdate(ViewGroup container) {
        if (curTransaction != null) {
            curTransaction.commitNowAllowingStateLoss();
            curTransaction = null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // If we already have this item instantiated, there is nothing
        // to do.
        if (fragments.size() > position) {
            // A null slot means the page was destroyed or never built, so it falls through and is
            // rebuilt.
            Fragment f = fragments.get(position);
            if (f != null) {
                return f;
            }
        }

        // The transaction is opened lazily and reused until finishUpdate(ViewGroup) commits it.
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        Fragment fragment = getItem(position);

        if (savedStates.size() > position) {
            // The state saved by destroyItem for this position, if any, seeds the new fragment, so
            // a page destroyed at position 3 and revisited gets its state back.
            Fragment.SavedState fss = savedStates.get(position);
            if (fss != null) {
                fragment.setInitialSavedState(fss);
            }
        }
        // Pads with nulls so set() has a slot: with 2 entries and position 4, slots 2, 3 and 4 are
        // added and slot 4 is then filled.
        while (fragments.size() <= position) {
            fragments.add(null);
        }
        // New pages start as non-primary; setPrimaryItem promotes the current one.
        fragment.setMenuVisibility(false);
        if (behavior == 0) {
            fragment.setUserVisibleHint(false);
        }
        fragments.set(position, fragment);
        // Uses the pager's id, which startUpdate has checked is not NO_ID.
        curTransaction.add(container.getId(), fragment);

        // With behavior 1 the lifecycle is capped at STARTED instead of calling setUserVisibleHint(false).
        if (behavior == 1) {
            curTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
        }

        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;

        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        while (savedStates.size() <= position) {
            savedStates.add(null);
        }
        // State is kept only when isAdded() holds; otherwise the slot stays null.
        savedStates.set(position, fragment.isAdded() ? fragmentManager.saveFragmentInstanceState(fragment) : null);
        // Assumes this position was filled by instantiateItem; set throws if the list is shorter
        // than position + 1.
        fragments.set(position, null);

        curTransaction.remove(fragment);
        // Drops the reference so setPrimaryItem never demotes a removed fragment.
        if (fragment == currentPrimary) {
            currentPrimary = null;
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Repeated calls with the current primary change nothing.
        if (fragment != currentPrimary) {
            if (currentPrimary != null) {
                currentPrimary.setMenuVisibility(false);
                if (behavior == 1) {
                    if (curTransaction == null) {
                        curTransaction = fragmentManager.beginTransaction();
                    }
                    curTransaction.setMaxLifecycle(currentPrimary, Lifecycle.State.STARTED);
                } else {
                    currentPrimary.setUserVisibleHint(false);
                }
            }
            fragment.setMenuVisibility(true);
            if (behavior == 1) {
                if (curTransaction == null) {
                    curTransaction = fragmentManager.beginTransaction();
                }
                curTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            } else {
                fragment.setUserVisibleHint(true);
            }
            currentPrimary = fragment;
        }
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // Fragments are added by container id, so a pager without an id is rejected before any
        // transaction starts.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Parcelable saveState() {
        // Stays null when there are neither saved states nor added fragments, so nothing is
        // stored.
        Bundle state = null;
        if (savedStates.size() > 0) {
            state = new Bundle();
            Fragment.SavedState[] fss = new Fragment.SavedState[savedStates.size()];
            savedStates.toArray(fss);
            // Null slots are copied too, keeping each state at its position.
            state.putParcelableArray("states", fss);
        }
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            if (f != null && f.isAdded()) {
                if (state == null) {
                    state = new Bundle();
                }
                // Each added fragment is stored under f plus its position, so position 2 gives key
                // f2, which restoreState parses back.
                String key = "f" + i;
                fragmentManager.putFragment(state, key, f);
            }
        }
        return state;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (state != null) {
            Bundle bundle = (Bundle) state;
            bundle.setClassLoader(loader);
            Parcelable[] fss = bundle.getParcelableArray("states");
            // Both lists are rebuilt from the bundle alone, dropping whatever was held before.
            savedStates.clear();
            fragments.clear();
            if (fss != null) {
                for (int i = 0; i < fss.length; i++) {
                    savedStates.add((Fragment.SavedState) fss[i]);
                }
            }
            Iterator<String> keys = bundle.keySet().iterator();
            while (keys.hasNext()) {
                String key = keys.next();
                if (key.startsWith("f")) {
                    // The digits after the f give the position, so f2 restores into slot 2 after
                    // padding.
                    int index = Integer.parseInt(key.substring(1));
                    Fragment f = fragmentManager.getFragment(bundle, key);
                    if (f != null) {
                        while (fragments.size() <= index) {
                            fragments.add(null);
                        }
                        // Restored fragments start as non-primary until setPrimaryItem picks one.
                        f.setMenuVisibility(false);
                        fragments.set(index, f);
                    } else {
                        Log.w("FragmentStatePagerAdapt", "Bad fragment at key " + key);
                    }
                }
            }
        }
    }
}
