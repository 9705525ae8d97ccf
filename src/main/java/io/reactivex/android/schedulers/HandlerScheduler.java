/*
 * Runs RxJava work on an Android Handler's looper thread. Direct tasks are posted as delayed
 * runnables. Workers send Messages tagged with themselves, so disposing a worker drops all its
 * pending tasks at once. Every task is wrapped in a ScheduledRunnable, which is both what the
 * Handler runs and the Disposable handed back, and disposing it removes it from the queue. Each
 * task first passes through RxJavaPlugins.onSchedule. A failure inside a task goes to
 * RxJavaPlugins.onError and then to the thread's uncaught-exception handler.
 */
package io.reactivex.android.schedulers;

import android.os.Handler;
import android.os.Message;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

/**
 * Scheduler which uses a {@link Handler} to schedule events.
 */
final class HandlerScheduler extends Scheduler {
  /**
   * The one Handler that every direct task and every worker posts to.
   */
  private final Handler b;

  HandlerScheduler(Handler handler) {
    this.b = handler;
  }

  @Override public Disposable scheduleDirect(Runnable run, long delay,
      TimeUnit unit) {
    if (run == null) throw new NullPointerException("run == null");
    if (unit == null) throw new NullPointerException("unit == null");

    // The hook may return a different runnable, so the returned one is what gets wrapped, posted
    // and disposed.
    run = RxJavaPlugins.onSchedule(run);

    ScheduledRunnable scheduled = new ScheduledRunnable(b, run);
    // Negative delays are clamped to zero.
    b.postDelayed(scheduled, Math.max(0L, unit.toMillis(delay)));
    return scheduled;
  }

  /**
   * Every worker gets the same Handler, so all workers run on that Handler's looper thread.
   */
  @Override public Scheduler.Worker createWorker() {
    return new HandlerWorker(b);
  }

  /**
   * Workers share the scheduler's Handler but tag their messages with themselves, so each can
   * cancel only its own.
   */
  private static final class HandlerWorker extends Scheduler.Worker {
    private final Handler a;

    /**
     * Volatile so disposal from another thread is seen by schedule without a lock.
     */
    private volatile boolean b;

    HandlerWorker(Handler handler) {
      this.a = handler;
    }

    @Override public Disposable schedule(Runnable run, long delay,
        TimeUnit unit) {
      if (run == null) throw new NullPointerException("run == null");
      if (unit == null) throw new NullPointerException("unit == null");

      // A disposed worker refuses new work without posting anything.
      if (b) {
        return Disposables.disposed();
      }

      run = RxJavaPlugins.onSchedule(run);

      ScheduledRunnable scheduled = new ScheduledRunnable(a, run);

      // A Message obtained with a callback makes the Handler run scheduled on delivery instead of
      // passing the message to handleMessage.
      Message message = Message.obtain(a, scheduled);
      message.obj = this; // Used as token for batch disposal of this worker's runnables.

      a.sendMessageDelayed(message, Math.max(0L, unit.toMillis(delay)));

      // Re-check disposed state for removing in case we were racing a call to dispose().
      if (b) {
        // Removing by runnable drops the message just sent if disposal won the race.
        a.removeCallbacks(scheduled);
        return Disposables.disposed();
      }

      return scheduled;
    }

    @Override public void dispose() {
      // The flag is set before removal. A schedule call racing with this one then sees the flag on
      // its re-check after sending and removes its own message.
      b = true;
      // One call removes every pending message tagged with this worker.
      a.removeCallbacksAndMessages(this /* token */);
    }

    @Override public boolean isDisposed() {
      return b;
    }
  }

  private static final class ScheduledRunnable implements Runnable, Disposable {
    private final Handler a;
    private final Runnable b;

    /**
     * Only dispose sets this flag and only isDisposed reads it. run never checks it, so removal
     * from the queue is what stops a pending task.
     */
    private volatile boolean c;

    ScheduledRunnable(Handler handler, Runnable delegate) {
      this.a = handler;
      this.b = delegate;
    }

    /**
     * Called on the Handler's looper thread when the message or post comes due.
     */
    @Override public void run() {
      try {
        b.run();
      } catch (Throwable t) {
        // The original throwable is kept as the cause of the wrapper, so both reporting paths see
        // it.
        IllegalStateException ise =
            new IllegalStateException("Fatal Exception thrown on Scheduler.", t);
        RxJavaPlugins.onError(ise);
        Thread thread = Thread.currentThread();
        // The uncaught handler is invoked directly, so the failure reaches the thread instead of
        // being swallowed here.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, ise);
      }
    }

    @Override public void dispose() {
      c = true;
      // Only removes the task if it is still queued; a task already running is not interrupted.
      a.removeCallbacks(this);
    }

    @Override public boolean isDisposed() {
      return c;
    }
  }
}
