/*
 * Lazily creates one HandlerScheduler on the main Looper and returns it from mainThread. Tasks it
 * schedules are posted to that Handler and can be withdrawn through the returned handle.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The scheduler of the main (UI) thread. */
public final class MainSchedulers {
    private static volatile Scheduler main;

    private MainSchedulers() {
    }

    public static Scheduler mainThread() {
        // The field is read once into a local, so a write from another thread between the check
        // and the return does not change what is returned.
        Scheduler s = main;
        if (s == null) {
            s = new HandlerScheduler(new Handler(Looper.getMainLooper()));
            main = s;
        }
        return s;
    }

    /** Posts each task to a Handler. */
    public static final class HandlerScheduler extends Scheduler {
        private final Handler handler;

        public HandlerScheduler(Handler handler) {
            this.handler = handler;
        }

        @Override
        public DisposableHandle scheduleDirect(Runnable task) {
            final ScheduledTask scheduled = new ScheduledTask(task);
            handler.post(scheduled);
            return new DisposableHandle() {
                @Override
                public void dispose() {
                    scheduled.dispose();
                    // Removing the posted runnable drops a task still waiting in the queue; a task
                    // that is already running is not interrupted.
                    handler.removeCallbacks(scheduled);
                }

                @Override
                public boolean isDisposed() {
                    return scheduled.isDisposed();
                }
            };
        }
    }
}
