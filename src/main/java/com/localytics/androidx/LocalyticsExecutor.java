/*
 * Static helpers for moving work off the main thread and back. runAsync jobs run one at a time in
 * submission order on a single thread, while execute jobs run concurrently on a cached pool.
 * Results and runOnMain tasks reach the main looper through one shared Handler. Worker threads are
 * daemons one step below normal priority, numbered by a shared counter.
 */
package com.localytics.androidx;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class LocalyticsExecutor {

	private static final Handler MAIN = new Handler(Looper.getMainLooper());
	private static final ExecutorService SERIAL;
	private static final ExecutorService PARALLEL;

	static {
		final AtomicInteger counter = new AtomicInteger();
		final ThreadFactory threadFactory = new ThreadFactory() {

			@Override
			public Thread newThread(final Runnable r) {
				final Thread thread = new Thread(r, "Localytics-Async-" + counter.incrementAndGet());
				thread.setDaemon(true);
				thread.setPriority(Thread.NORM_PRIORITY - 1);
				return thread;
			}
		};

		SERIAL = Executors.newSingleThreadExecutor(threadFactory);
		PARALLEL = Executors.newCachedThreadPool(threadFactory);
	}

	private LocalyticsExecutor(){
		throw new UnsupportedOperationException("This class is non-instantiable");
	}

	public static void runOnMain(final Runnable r) {
		MAIN.post(r);
	}

	public static void execute(final Runnable work) {
		PARALLEL.execute(work);
	}

	public static <T> Future<?> runAsync(final Callable<T> work, final Callback<T> callback) {
		return SERIAL.submit(new Runnable() {
			@Override
			public void run() {
				T result = null;
				Throwable throwable = null;

				try {
					// Any Throwable is caught, so the callback on the main thread gets either the
					// result with a null throwable or a null result with the throwable.
					result = work.call();
				} catch (final Throwable t) {
					throwable = t;
				}

				final T finalResult = result;
				final Throwable finalThrowable = throwable;

				MAIN.post(new Runnable() {
					@Override
					public void run() {
						callback.onResult(finalResult, finalThrowable);
					}
				});
			}
		});
	}

	public interface Callback<T> {
		void onResult(T result, Throwable throwable);
	}
}
