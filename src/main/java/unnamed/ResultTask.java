/*
 * Starts the callable on the executor during construction. The callable's value or exception is
 * stored in result, and then a ResolveRunnable for this task is posted to the main looper.
 * addListener reads result once: before completion the listener joins the set, and after
 * completion only that listener is told, through its own post. The static helpers let other code
 * read the result and walk the listener set.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

/**
 * Runs a callable once on an executor and tells its listeners about the result on the main
 * thread; listeners added after the result arrived are told at once.
 */
public class ResultTask {
    /** Receives a task's value or failure. */
    public interface Listener {
        void onResult(Object value);

        void onFailure(Throwable error);
    }

    /**
     * Copy-on-write, so the notify loops iterate a snapshot, and adding a listener during a
     * notification cannot throw.
     */
    private final Set<Listener> listeners = new CopyOnWriteArraySet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null until the callable finishes; volatile, so the main thread sees the value written on the
     * executor thread.
     */
    private volatile TaskResult result;

    public ResultTask(Executor executor, final Callable<?> callable) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                TaskResult r;
                try {
                    r = TaskResult.success(callable.call());
                } catch (Throwable e) {
                    r = TaskResult.failure(e);
                }
                // Stored before the post, so any listener added from now on is told directly
                // instead of joining the set.
                result = r;
                handler.post(new ResolveRunnable(ResultTask.this));
            }
        });
    }

    public synchronized ResultTask addListener(final Listener listener) {
        final TaskResult done = result;
        if (done == null) {
            listeners.add(listener);
        } else {
            // Only the new listener is told; the others already were.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // A null value is taken as failure, so the listener gets onFailure with the
                    // stored exception.
                    if (done.getValue() != null) {
                        listener.onResult(done.getValue());
                    } else {
                        listener.onFailure(done.getException());
                    }
                }
            });
        }
        return this;
    }

    public static TaskResult getResult(ResultTask task) {
        return task.result;
    }

    public static void notifyListeners(ResultTask task, Object value) {
        // Calls run on the caller's thread; nothing is posted here.
        for (Listener l : task.listeners) {
            l.onResult(value);
        }
    }

    public static void notifyFailureListeners(ResultTask task, Object error) {
        for (Listener l : task.listeners) {
            // The error arrives as Object and is cast, so a value that is not a Throwable throws
            // ClassCastException here.
            l.onFailure((Throwable) error);
        }
    }
}
