/*
 * Runs one animation tick for a collage frame view and reposts itself until the view's progress
 * reaches maxProgress. Each tick adds the number of frame durations elapsed since the last tick to
 * the app's frame count and applies the interpolated step to the current value. It then
 * invalidates the bounds of the selected item's first shape. On the last tick the current value is
 * set to the target.
 */
package unnamed;

import com.briledor.photolabphotoeditor.Collage_collagelib.CollageActivity;

public class FrameRunnable implements Runnable {
    public final CollageActivity.FrameView frameView;
    public final CollageActivity activity;

    public FrameRunnable(CollageActivity.FrameView frameView,
                         CollageActivity collageFrameActivity) {
        this.frameView = frameView;
        activity = collageFrameActivity;
    }

    @Override
    public void run() {
        long nanoTime = System.nanoTime();
        // Elapsed nanoseconds become milliseconds, then are integer-divided by frameDuration. For
        // example, 50 ms with frameDuration 16 gives 3. Anything under one duration gives 0, which
        // is raised to 1 below.
        int frame = (int) ((nanoTime - this.frameView.lastFrameTime) / 1000000.0f) / this.frameView.frameDuration;
        boolean repeat = true;
        if (frame <= 0) {
            frame = 1;
        }
        // At progress 0 exactly one frame is counted, whatever time has elapsed.
        if (this.frameView.progress == 0) {
            this.activity.appState.frameCount++;
        } else {
            this.activity.appState.frameCount += frame;
        }
        CollageActivity.FrameView.applyStep(this.frameView, this.frameView.current,
                this.frameView.interpolate(this.frameView.progress));
        if (this.frameView.progress >= this.frameView.maxProgress) {
            this.frameView.animating = false;
            repeat = false;
        }
        if (repeat) {
            this.frameView.postDelayed(this, this.frameView.frameDelay);
        } else {
            // Copying the target makes the final value equal the target exactly, not the last
            // interpolated step.
            this.frameView.current.set(this.frameView.target);
        }
        this.frameView.items.get(this.frameView.selectedIndex).shapes[0].bounds.roundOut(this.frameView.dirtyRect);
        this.frameView.invalidate(this.frameView.dirtyRect);
        // The timestamp is taken after invalidation, so the next tick's elapsed time excludes this
        // tick's own work.
        this.frameView.lastFrameTime = System.nanoTime();
    }
}
