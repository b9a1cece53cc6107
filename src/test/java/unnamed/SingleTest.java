/*
 * Exercises the Single reactive type under Robolectric. It covers work scheduled on the io
 * scheduler and delivered through the main-thread scheduler, errors raised by the callable and by
 * flatMap, disposal before main-looper delivery, and how CompositeDisposable handles a failing
 * member and additions made after disposal. Main-thread delivery is driven by hand with
 * ShadowLooper.idleMainLooper, so callbacks posted to the main looper run only after that call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SingleTest {

    @Test
    public void worksInBackgroundAndDeliversOnMainThread() throws Exception {
        // Threads and the value are held in atomic references because they are written on other
        // threads and read by the test thread.
        final AtomicReference<Thread> worker = new AtomicReference<>();
        final AtomicReference<Thread> receiver = new AtomicReference<>();
        final AtomicReference<String> value = new AtomicReference<>();
        final List<String> events = new ArrayList<>();
        // Counted down inside the callable so the test can wait until the background work has
        // really run.
        final CountDownLatch produced = new CountDownLatch(1);

        Single.fromCallable(() -> {
            worker.set(Thread.currentThread());
            produced.countDown();
            return "done";
        }).subscribeOn(BackgroundSchedulers.io())
                .observeOn(MainSchedulers.mainThread())
                .doOnSubscribe(d -> events.add("subscribed"))
                .doFinally(() -> events.add("finally"))
                .subscribe(v -> {
                    receiver.set(Thread.currentThread());
                    value.set(v);
                }, e -> events.add("error"));

        // The latch only shows that the value was produced; the short sleep gives the worker time
        // to post the delivery to the main looper before that looper is run.
        assertTrue(produced.await(5, TimeUnit.SECONDS));
        Thread.sleep(50);
        // Runs the tasks queued on the Robolectric main looper, which is where the success
        // callback is expected to run.
        ShadowLooper.idleMainLooper();
        assertEquals("done", value.get());
        assertSame(Looper.getMainLooper().getThread(), receiver.get());
        // The worker and receiving threads must differ, which shows the callable did not run on
        // the main thread.
        assertTrue(worker.get() != receiver.get());
        // No error event appears, and the subscribe hook is recorded before the finally hook.
        assertEquals(List.of("subscribed", "finally"), events);
    }

    @Test
    public void errorsFromTheWorkAndFromMappersReachTheErrorCallback() {
        final IllegalStateException boom = new IllegalStateException("boom");
        final AtomicReference<Throwable> fromWork = new AtomicReference<>();
        // No schedulers are set here, so the error must already have reached the callback by the
        // time subscribe returns.
        Single.<String>fromCallable(() -> {
            throw boom;
        }).subscribe(v -> fromWork.set(null), fromWork::set);
        assertSame(boom, fromWork.get());

        final AtomicReference<Throwable> fromMapper = new AtomicReference<>();
        final List<String> finallyRan = new ArrayList<>();
        // With 3 the mapper takes the n > 2 branch and returns an error Single, so the
        // ArithmeticException reaches the error callback, and doFinally still runs exactly once.
        Single.just(3)
                .flatMap(n -> n > 2 ? Single.<Integer>error(new ArithmeticException("too big")) : Single.just(n))
                .doFinally(() -> finallyRan.add("yes"))
                .subscribe(v -> fromMapper.set(null), fromMapper::set);
        assertTrue(fromMapper.get() instanceof ArithmeticException);
        assertEquals(1, finallyRan.size());

        final AtomicReference<Throwable> nullValue = new AtomicReference<>();
        // A callable that returns null is reported as a NullPointerException through the error
        // callback rather than delivered as a value.
        Single.fromCallable(() -> null).subscribe(v -> { }, nullValue::set);
        assertTrue(nullValue.get() instanceof NullPointerException);
    }

    @Test
    public void disposedSubscriptionDeliversNothing() {
        final AtomicReference<String> value = new AtomicReference<>();
        // Delivery waits in the main looper's queue, so disposing before the looper is idled means
        // the value is never set.
        DisposableHandle d = Single.just("x").observeOn(MainSchedulers.mainThread()).subscribe(value::set, e -> { });
        d.dispose();
        ShadowLooper.idleMainLooper();
        assertNull(value.get());
        assertTrue(d.isDisposed());
    }

    @Test
    public void compositeDisposesAllAndReportsFailures() {
        CompositeDisposable group = new CompositeDisposable();
        Single.FlagDisposable a = new Single.FlagDisposable();
        group.add(a);
        group.add(new DisposableHandle() {
            @Override
            public void dispose() {
                throw new IllegalArgumentException("fails");
            }

            @Override
            public boolean isDisposed() {
                return false;
            }
        });
        try {
            group.dispose();
        } catch (IllegalArgumentException expected) {
            // the single failure is rethrown after every item was disposed
        }
        assertTrue(a.isDisposed());
        Single.FlagDisposable late = new Single.FlagDisposable();
        // Adding to a group that is already disposed returns false and disposes the newcomer at
        // once, so nothing added late stays live.
        assertEquals(false, group.add(late));
        assertTrue(late.isDisposed());
    }
}
