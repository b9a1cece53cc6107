package unnamed;

/** Told when a view's visibility changes; does nothing unless a subclass reacts to it. */
public class VisibilityListener {

    /** @param visibility View.VISIBLE, View.INVISIBLE or View.GONE */
    public void onVisibilityChanged(int visibility) {
    }
}
