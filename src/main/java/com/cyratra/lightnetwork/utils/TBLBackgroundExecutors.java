/*
 * Runs background work on one shared single-thread executor, so submitted tasks run one at a time
 * in submission order. executeWithAppContext skips the task with a warning log if the context or
 * its application context is null.
 */
package com.cyratra.lightnetwork.utils;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Single-threaded executor for short background work.
 */
public final class TBLBackgroundExecutors {

  private static final String TAG = TBLBackgroundExecutors.class.getSimpleName();
  private static final ExecutorService INIT_EXECUTOR = Executors.newSingleThreadExecutor();

  private TBLBackgroundExecutors() {
    // Utility class.
  }

  public static void execute(final Runnable runnable) {
    INIT_EXECUTOR.execute(runnable);
  }

  public static void executeWithAppContext(
      final Context context,
      final String source,
      final ContextTask task) {
    if (context == null) {
            Log.w(TAG, source + ": context is null, skipping background task");
      return;
    }

    // Only the application context reaches the task, so a queued task holds no reference to the
    // caller's context.
    final Context appContext = context.getApplicationContext();
    if (appContext == null) {
            Log.w(TAG, source + ": application context is null, skipping background task");
      return;
    }

    INIT_EXECUTOR.execute(() -> runContextTask(task, appContext));
  }

  private static void runContextTask(final ContextTask task, final Context appContext) {
    task.run(appContext);
  }

  public interface ContextTask {
    void run(Context appContext);
  }
}
