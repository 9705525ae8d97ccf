/*
 * Every caller gets the same Scheduler instance, created once when the class loads. The private
 * constructor keeps the class from being instantiated.
 */
package io.reactivex.android.schedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;

/**
 * The main-thread scheduler: a HandlerScheduler on the main looper's Handler.
 */
public final class AndroidSchedulers {
  private static final Scheduler MAIN_THREAD = new HandlerScheduler(new Handler(Looper.getMainLooper()));

  private AndroidSchedulers() {
  }

  public static Scheduler mainThread() {
    return MAIN_THREAD;
  }
}
