/*
 * Changes pass through three lists that the methods share without locking. animateChange queues a
 * change into pendingChanges; runPendingAnimations moves the queued changes as one batch into
 * pendingBatches and runs a BatchRemoveTask on it at once; handleItem adds each animated new
 * holder to changeAnimations. isRunning is true while any of the lists holds something, and
 * dispatchFinishedWhenDone relies on it to tell the listener only when all three are empty. The
 * listener is optional, and every dispatch is skipped while it is null.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Runs the change animations of list items: the old view of an item fades out while the new one
 * fades in from the old position. Changes are queued in batches and run together; listeners are
 * told when each change starts and ends, and when nothing runs any more.
 */
public class MediaQueue {
    /** One change: the item's old and new holders and where the view moves. */
    public static class QueueItem {
        public RecyclerView.ViewHolder oldHolder;
        public RecyclerView.ViewHolder newHolder;
        public int fromX;
        public int fromY;
        public int toX;
        public int toY;

        public QueueItem(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
            this.oldHolder = oldHolder;
            this.newHolder = newHolder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }
    }

    /** Told about change animations. */
    public interface Listener {
        void onChangeStarting(RecyclerView.ViewHolder holder, boolean oldItem);

        void onChangeFinished(RecyclerView.ViewHolder holder, boolean oldItem);

        void onAnimationsFinished();
    }

    /**
     * Milliseconds, used for both the fade-in of the new view and the fade-out of the old one.
     */
    public long duration = 250;
    public Listener listener;
    public final ArrayList<QueueItem> pendingChanges = new ArrayList<>();
    public final ArrayList<ArrayList<QueueItem>> pendingBatches = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> changeAnimations = new ArrayList<>();

    /** Queues a change; it runs with the next {@link #runPendingAnimations}. */
    public void animateChange(QueueItem item) {
        pendingChanges.add(item);
    }

    /** Starts the queued changes as one batch. */
    public void runPendingAnimations() {
        if (pendingChanges.isEmpty()) {
            return;
        }
        // A copy is taken so that changes queued while this batch runs go into the next batch.
        ArrayList<QueueItem> batch = new ArrayList<>(pendingChanges);
        pendingChanges.clear();
        pendingBatches.add(batch);
        new BatchRemoveTask(this, batch).run();
    }

    /** Animates one change. */
    public void handleItem(QueueItem item) {
        // Without a new holder there is nothing to fade in, and the old view is not animated
        // either.
        if (item.newHolder == null) {
            return;
        }
        View newView = item.newHolder.itemView;
        changeAnimations.add(item.newHolder);
        // The new view starts where the old one was: fromX 100 and toX 40 give translationX 60,
        // which is animated back to 0.
        newView.setTranslationX(item.fromX - item.toX);
        newView.setTranslationY(item.fromY - item.toY);
        newView.setAlpha(0f);
        ViewPropertyAnimator animator = newView.animate();
        animator.translationX(0f).translationY(0f).alpha(1f).setDuration(duration)
                .setListener(new RemoveAnimationListener(this, item, animator, newView)).start();
        // The old view fades only when it is a different holder, and its alpha is set back to 1 at
        // the end. It is never added to changeAnimations, so isRunning does not wait for it.
        if (item.oldHolder != null && item.oldHolder != item.newHolder) {
            View oldView = item.oldHolder.itemView;
            oldView.animate().alpha(0f).setDuration(duration).withEndAction(() -> oldView.setAlpha(1f)).start();
        }
    }

    public void dispatchChangeStarting(RecyclerView.ViewHolder holder, boolean oldItem) {
        if (listener != null) {
            listener.onChangeStarting(holder, oldItem);
        }
    }

    public void dispatchChangeFinished(RecyclerView.ViewHolder holder, boolean oldItem) {
        if (listener != null) {
            listener.onChangeFinished(holder, oldItem);
        }
    }

    public boolean isRunning() {
        return !pendingChanges.isEmpty() || !pendingBatches.isEmpty() || !changeAnimations.isEmpty();
    }

    /** Tells the listener once no change is queued or running. */
    public void dispatchFinishedWhenDone() {
        if (!isRunning() && listener != null) {
            listener.onAnimationsFinished();
        }
    }
}
