package unnamed;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Subclasses supply getCount and isViewFromObject. They must also override instantiateItem and
 * destroyItem, in either overload, since the deprecated View versions throw by default.
 */
public abstract class BasePagerAdapter {
    public final DataSetObservable observable = new DataSetObservable();
    public DataSetObserver observer;

    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object obj);

    public void registerDataSetObserver(DataSetObserver observer) {
        this.observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        this.observable.unregisterObserver(observer);
    }

    public float getPageWidth(int i) {
        return 1.0f;
    }

    public int getItemPosition(Object o) {
        return -1;
    }

    public Parcelable saveState() {
        return null;
    }

    public void restoreState(Parcelable parcelable, ClassLoader loader) {
    }

    public CharSequence getPageTitle(int i) {
        return null;
    }

    @Deprecated
    public Object instantiateItem(View view, int i) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    /**
     * Subclasses should override this overload. It forwards to the View overload, which throws
     * UnsupportedOperationException unless overridden.
     */
    public Object instantiateItem(ViewGroup group, int i) {
        // the View overload throws unless a subclass overrides it
        return instantiateItem((View) group, i);
    }

    /**
     * The single pager observer is told first, under the lock, then every registered observer.
     */
    public void notifyDataSetChanged() {
        synchronized (this) {
            if (observer != null) {
                observer.onChanged();
            }
        }
        observable.notifyChanged();
    }

    /**
     * Holds at most one pager observer; each call replaces the previous one.
     */
    public void setViewPagerObserver(DataSetObserver observer) {
        synchronized (this) {
            this.observer = observer;
        }
    }

    @Deprecated
    public void startUpdate(View view) {
    }

    /**
     * The ViewGroup overloads of startUpdate, finishUpdate and setPrimaryItem forward to the
     * deprecated View ones, which do nothing by default.
     */
    public void startUpdate(ViewGroup group) {
        startUpdate((View) group);
    }

    @Deprecated
    public void destroyItem(View view, int i, Object o) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    public void destroyItem(ViewGroup group, int i, Object o) {
        // the View overload throws unless a subclass overrides it
        destroyItem((View) group, i, o);
    }

    @Deprecated
    public void finishUpdate(View view) {
    }

    public void finishUpdate(ViewGroup group) {
        finishUpdate((View) group);
    }

    @Deprecated
    public void setPrimaryItem(View view, int i, Object o) {
    }

    public void setPrimaryItem(ViewGroup group, int i, Object o) {
        setPrimaryItem((View) group, i, o);
    }
}
