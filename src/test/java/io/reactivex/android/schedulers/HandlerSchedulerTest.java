package io.reactivex.android.schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.Scheduler;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HandlerSchedulerTest {

    @Test
    public void aWorkerRunsOnTheMainThreadAndPostsNothingOnceDisposed() {
        AtomicInteger runs = new AtomicInteger();
        Scheduler.Worker worker = AndroidSchedulers.mainThread().createWorker();
        worker.schedule(runs::incrementAndGet);
        worker.schedule(runs::incrementAndGet, 100, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs.get());

        worker.dispose();
        assertTrue(worker.schedule(runs::incrementAndGet).isDisposed());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertEquals(1, runs.get());
    }
}
