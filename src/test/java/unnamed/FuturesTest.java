/*
 * Covers the future combinators transform, catching, withTimeout, combine and FutureChain, along
 * with the Completer that most tests use as a hand-completed input. Nearly every step runs on
 * InlineExecutor.INSTANCE, so callbacks fire in the thread that completes the input, and results
 * can be checked right after set without waiting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class FuturesTest {

    /**
     * Waits at most one second and returns the failure's cause. A result that is still pending, or
     * one that succeeded, fails the test with an AssertionError.
     */
    private static Throwable failureOf(AdResult<?> result) throws InterruptedException {
        try {
            result.get(1, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            return e.getCause();
        } catch (TimeoutException e) {
            throw new AssertionError("not done", e);
        }
        throw new AssertionError("did not fail");
    }

    @Test
    public void transformWaitsForTheInputAndMapsItsValue() throws Exception {
        Completer<Integer> input = new Completer<>();
        AdResult<String> out = Futures.transform(input, (Integer v) -> "v" + v, InlineExecutor.INSTANCE);
        // The input is not set yet, so the mapped result cannot be done; set(4) then runs the
        // function inline and completes it with v4.
        assertFalse(out.isDone());
        input.set(4);
        assertEquals("v4", out.get());
    }

    @Test
    public void transformPassesTheInputFailureOnWithoutCallingTheFunction() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        AdResult<Object> out = Futures.transform(Futures.immediateFailedFuture(new IOException("down")),
                (Object v) -> calls.incrementAndGet(), InlineExecutor.INSTANCE);
        assertTrue(failureOf(out) instanceof IOException);
        // The failure skips the function entirely, so the counter stays at zero.
        assertEquals(0, calls.get());
    }

    @Test
    public void catchingRecoversOnlyFromTheGivenType() throws Exception {
        AdResult<String> io = Futures.catching(Futures.<String>immediateFailedFuture(new IOException()),
                IOException.class, e -> Futures.immediateFuture("fallback"), InlineExecutor.INSTANCE);
        assertEquals("fallback", io.get());

        AdResult<String> other = Futures.catching(Futures.<String>immediateFailedFuture(new IllegalStateException()),
                IOException.class, e -> Futures.immediateFuture("fallback"), InlineExecutor.INSTANCE);
        // IllegalStateException is not an IOException, so the fallback is skipped and the original
        // failure passes through.
        assertTrue(failureOf(other) instanceof IllegalStateException);
    }

    @Test
    public void withTimeoutFailsAndCancelsTheInputWhenItTakesTooLong() throws Exception {
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        try {
            Completer<String> slow = new Completer<>();
            // A 20 ms deadline on an input that is never set, so the result fails with
            // TimeoutException.
            AdResult<String> out = Futures.withTimeout(slow, 20, TimeUnit.MILLISECONDS, scheduler);
            assertTrue(failureOf(out) instanceof TimeoutException);
            // The input is cancelled right after the timeout is reported, on the timer thread.
            for (int i = 0; i < 100 && !slow.isCancelled(); i++) {
                Thread.sleep(10);
            }
            // The loop above allows up to 100 tries of 10 ms each for the cancellation to land.
            assertTrue(slow.isCancelled());

            Completer<String> quick = new Completer<>();
            // With a 5 s deadline and the input set right away, the value passes straight through.
            AdResult<String> ok = Futures.withTimeout(quick, 5, TimeUnit.SECONDS, scheduler);
            quick.set("in time");
            assertEquals("in time", ok.get());
        } finally {
            scheduler.shutdownNow();
        }
    }

    @Test
    public void combineCallsTheCombinerOnceAllInputsAreDone() throws Exception {
        Completer<String> a = new Completer<>();
        Completer<String> b = new Completer<>();
        // The combiner reads a.get() and b.get() directly, which is only sound because it runs
        // after both inputs are done.
        AdResult<String> both = Futures.combine(a, b).call(() -> a.get() + b.get(), InlineExecutor.INSTANCE);
        a.set("x");
        // Only one of the two inputs is done, so the combiner has not run yet.
        assertFalse(both.isDone());
        b.set("y");
        assertEquals("xy", both.get());
    }

    @Test
    public void aCompleterKeepsItsFirstOutcomeAndRunsLateListenersAtOnce() throws Exception {
        Completer<String> c = new Completer<>();
        assertTrue(c.set("first"));
        // Only the first outcome sticks: a later set or setException returns false and leaves the
        // value as first.
        assertFalse(c.set("second"));
        assertFalse(c.setException(new IOException()));
        AtomicInteger runs = new AtomicInteger();
        c.addListener(runs::incrementAndGet, InlineExecutor.INSTANCE);
        // The listener was added after completion, so it ran at once inside addListener.
        assertEquals(1, runs.get());
        assertEquals("first", c.get());
    }

    @Test
    public void aChainRunsItsStepsInOrder() throws Exception {
        // The casts pick the then overload: the ErrorHandler step returns a future and the
        // Transformer step returns a plain value. Traced: 2, then 2 × 10 = 20, then 20 + 1 = 21.
        AdResult<Integer> chain = FutureChain.start(Futures.immediateFuture(2))
                .then((ErrorHandler<Integer, Integer>) v -> Futures.immediateFuture(v * 10), InlineExecutor.INSTANCE)
                .then((Transformer<Integer, Integer>) v -> v + 1, InlineExecutor.INSTANCE);
        assertEquals(Integer.valueOf(21), chain.get());
    }

    @Test
    public void errorFallbackTurnsAnyFailureIntoNull() throws Exception {
        // Catching Throwable.class with ErrorFallback.instance recovers from any failure, and the
        // recovered value is null.
        AdResult<Object> out = Futures.catching(Futures.immediateFailedFuture(new IOException()),
                Throwable.class, ErrorFallback.instance, InlineExecutor.INSTANCE);
        assertNull(out.get());
    }

    @Test
    public void executionExceptionMapperFailsWithTheCause() throws Exception {
        IOException cause = new IOException();
        AdResult<?> out = ExecutionExceptionMapper.INSTANCE.apply(new ExecutionException(cause));
        assertSame(cause, failureOf(out));
        // apply only accepts ExecutionExceptions; any other throwable makes it throw
        // ClassCastException.
        try {
            ExecutionExceptionMapper.INSTANCE.apply(new IOException());
            fail("only ExecutionExceptions are mapped");
        } catch (ClassCastException expected) {
        }
    }
}
