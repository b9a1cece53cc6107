/*
 * Restores the fragment's saved grid state into its grid view when run, reading both fields at run
 * time and doing nothing if either is null.
 */
package unnamed;

/** Puts the picker grid back at its saved scroll position once it has its new adapter. */
public class GridRestoreTask implements Runnable {
    public final ImageSelectFragment fragment;

    public GridRestoreTask(ImageSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.gridView != null && fragment.gridState != null) {
            fragment.gridView.onRestoreInstanceState(fragment.gridState);
        }
    }
}
