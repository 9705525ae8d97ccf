package io.reactivex.a.b;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;

/**
 * The main-thread scheduler: a b_2 on the main looper's Handler.
 */
public final class a_2 {
  private static final Scheduler MAIN_THREAD = new b_2(new Handler(Looper.getMainLooper()));

  private a_2() {
  }

  public static Scheduler a() {
    return MAIN_THREAD;
  }
}
