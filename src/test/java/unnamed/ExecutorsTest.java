/*
 * Checks the executor helpers. Wrapping a JDK ExecutorService makes submit return an AdResult
 * carrying the task's value or failure, and a scheduled service stays scheduled when wrapped. A
 * refused execute is routed into a CombiningFuture, and a CallableFutureTask fills such a future.
 * Tests that create threads shut their pools down in finally, so no worker outlives the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ExecutorsTest {

    @Test
    public void aDecoratedServiceHandsBackResultsOfItsTasks() throws Exception {
        // The JDK default thread factory names workers pool-N-thread-M, so the prefix check below
        // shows the task ran on the pool's thread and not the caller's.
        ExecutorService pool = Executors.newSingleThreadExecutor();
        try {
            ListeningExecutor executor = ExecutorUtils.listeningDecorator(pool);
            AdResult<String> result = executor.submit(() -> "ran on " + Thread.currentThread().getName());
            assertTrue(result.get(1, TimeUnit.SECONDS).startsWith("ran on pool"));
            AdResult<Object> failed = executor.submit(() -> {
                throw new IllegalStateException("task failed");
            });
            // A throwing task does not throw from submit; its exception comes back as the cause of
            // the ExecutionException from get.
            try {
                failed.get(1, TimeUnit.SECONDS);
            } catch (ExecutionException e) {
                assertTrue(e.getCause() instanceof IllegalStateException);
            }
        } finally {
            pool.shutdownNow();
        }
    }

    @Test
    public void theDecoratorKeepsListeningAndScheduledServicesApart() {
        ScheduledExecutorService scheduled = Executors.newSingleThreadScheduledExecutor();
        ExecutorService plain = Executors.newSingleThreadExecutor();
        try {
            ListeningExecutor s = ExecutorUtils.listeningDecorator(scheduled);
            assertTrue(s instanceof ScheduledExecutorService);
            // Decorating an already decorated service returns the same instance instead of
            // wrapping it twice.
            assertSame(s, ExecutorUtils.listeningDecorator(s));
            assertTrue(!(ExecutorUtils.listeningDecorator(plain) instanceof ScheduledExecutorService));
        } finally {
            scheduled.shutdownNow();
            plain.shutdownNow();
        }
    }

    @Test
    public void aRefusedTaskFailsTheBoundFuture() throws Exception {
        CombiningFuture future = new CombiningFuture();
        // The wrapped executor refuses every command, so the RejectedExecutionException has to
        // reach the bound future as its failure rather than escape execute.
        ExecutorUtils.withMonitor(command -> {
            throw new RejectedExecutionException("full");
        }, future).execute(() -> {
        });
        try {
            future.get();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof RejectedExecutionException);
        }
        // For the direct executor, withMonitor hands back InlineExecutor.INSTANCE itself, with no
        // monitoring wrapper.
        assertSame(InlineExecutor.INSTANCE, ExecutorUtils.withMonitor(ExecutorUtils.directExecutor(), future));
    }

    @Test
    public void aCallableTaskSetsTheCombiningFuture() throws Exception {
        CombiningFuture future = new CombiningFuture();
        // With the inline executor the callable runs during execute(), so the future is already
        // set when get is called.
        new CallableFutureTask(future, () -> "combined", InlineExecutor.INSTANCE).execute();
        assertEquals("combined", future.get());
    }
}
