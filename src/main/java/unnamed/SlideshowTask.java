/*
 * Runnable that calls advancePromotion on the fragment with an id fixed at creation; create is a
 * static factory for it.
 */
package unnamed;

public final class SlideshowTask implements Runnable {
    public final FramesMainFragment fragment;
    public final int id;

    public SlideshowTask(FramesMainFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    public static Runnable create(FramesMainFragment microMiddleware, int i) {
        return new SlideshowTask(microMiddleware, i);
    }

    @Override
    public void run() {
        this.fragment.advancePromotion(this.id);
    }
}
