/*
 * Runnable that, when run, calls autoScrollNext on the stored fragment with the captured page
 * number; the static create method is only a shorthand for the constructor.
 */
package unnamed;

import com.briledor.photolabphotoeditor.fragments.MainFragment;

public final class AutoScrollTaskFactory implements Runnable {
    public final MainFragment fragment;
    public final int page;

    public AutoScrollTaskFactory(MainFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    public static Runnable create(MainFragment fragment, int page) {
        return new AutoScrollTaskFactory(fragment, page);
    }

    @Override
    public void run() {
        fragment.autoScrollNext(page);
    }
}
