/*
 * Loads local image files as downsampled bitmaps on a small background pool and hands them back on
 * the main thread, keeping them in an in-memory LRU cache keyed by URI, target size and config. On
 * a cache miss, load records a fresh token for the ImageView, decodes off-thread, then caches the
 * result on the main thread. The callback fires only if that view's token is still current, so a
 * newer load or a cancel makes stale results be ignored. prefetch fills the cache without a
 * callback, and trimMemory empties it.
 */
package com.localytics.androidx;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

final class InboxThumbnailLoader {

	public interface ResultCallback {
		void onLoaded(final Bitmap bitmap);

		/** The file is missing or could not be decoded. */
		void onMissing();
	}

	/**
	 * Each load that misses the cache takes the next value, so tokens never repeat within a
	 * process.
	 */
	private final AtomicLong nextToken = new AtomicLong(1L);
	private static volatile InboxThumbnailLoader instance;
	private static final int MIN_MEMORY_CACHE_KB = 2 * 1024;
	private final LruCache<String, Bitmap> memoryCache;
	private final ExecutorService executor;
	private final Handler mainHandler;
	/**
	 * Weak keys let garbage-collected views drop out, and the synchronized wrapper lets load and
	 * cancel on any thread coexist with the main-thread token check.
	 */
	private final Map<ImageView, Long> pendingRequests;

	private InboxThumbnailLoader() {
		final long maxMemoryBytes = Runtime.getRuntime().maxMemory();
		final int maxMemoryKb = (int) (maxMemoryBytes / 1024L);
		// Limit in KB is one eighth of the max heap, at least 2048; e.g. a 256 MB heap gives
		// 262144 / 8 = 32768 KB.
		final int cacheSizeKb = Math.max(MIN_MEMORY_CACHE_KB, maxMemoryKb / 8);
		memoryCache = new LruCache<String, Bitmap>(cacheSizeKb) {
			@Override
			public int sizeOf(final String key, final Bitmap value) {
				// Sizes are in KB to match the cache limit, with a floor of 1 so tiny bitmaps
				// still count.
				return Math.max(1, value.getByteCount() / 1024);
			}
		};

		// Uses cores minus one, clamped to 2..4; e.g. 8 cores gives 7, then 4; 2 cores gives 1,
		// then 2.
		final int threadCount = Math.max(2, Math.min(4, Runtime.getRuntime().availableProcessors() - 1));
		executor = Executors.newFixedThreadPool(threadCount, InboxThumbnailLoader::createWorkerThread);
		mainHandler = new Handler(Looper.getMainLooper());
		pendingRequests = Collections.synchronizedMap(new WeakHashMap<>());
	}

	private static String cacheKey(final Uri uri, final int targetW, final int targetH, final Bitmap.Config config) {
		final StringBuilder sb = new StringBuilder(128);
		sb.append(uri.toString());
		sb.append('@');
		sb.append(targetW);
		sb.append('x');
		sb.append(targetH);
		sb.append('/');
		sb.append(config.name());
		return sb.toString();
	}

	/**
	 * @param targetWidth target in absolute pixels
	 * @param targetHeight target in absolute pixels
	 * @return power-of-2 sample size for {@link android.graphics.BitmapFactory.Options#inSampleSize}
	 */
	public static int calculateInSampleSize(final int rawWidth, final int rawHeight, final int targetWidth, final int targetHeight) {
		// Also covers a failed bounds pass, which leaves outWidth at -1, so the image is decoded
		// at full size.
		if (targetWidth <= 0 || targetHeight <= 0 || rawWidth <= 0 || rawHeight <= 0) {
			return 1;
		}
		int sampleSize = 1;
		int halfWidth = rawWidth / 2;
		int halfHeight = rawHeight / 2;
		// Doubles while the halved sizes still reach the target. E.g. raw 4000x3000 with target
		// 500x500 gives halves of 2000x1500, steps through 2 and 4, and stops at 4 because 375 <
		// 500; the result is 1000x750.
		while (halfWidth / sampleSize >= targetWidth && halfHeight / sampleSize >= targetHeight) {
			sampleSize *= 2;
		}
		return sampleSize;
	}

	private static Bitmap decodeSampled(final File file, final int targetWidth, final int targetHeight, final Bitmap.Config preferredConfig) {
		final String path = file.getPath();
		try {
			final BitmapFactory.Options bounds = new BitmapFactory.Options();
			bounds.inJustDecodeBounds = true;
			// A bounds-only pass reads the dimensions without allocating pixels.
			BitmapFactory.decodeFile(path, bounds);

			final BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inSampleSize = calculateInSampleSize(bounds.outWidth, bounds.outHeight, targetWidth, targetHeight);
			opts.inPreferredConfig = preferredConfig;
			return BitmapFactory.decodeFile(path, opts);
		} catch (final OutOfMemoryError oom) {
			// On out-of-memory, the shared cache is cleared and one retry is made at 1/8 scale in
			// RGB_565; any failure returns null, which load reports as onMissing.
			instance.memoryCache.evictAll();
			System.gc();
			try {
				final BitmapFactory.Options retry = new BitmapFactory.Options();
				retry.inSampleSize = 8;
				retry.inPreferredConfig = Bitmap.Config.RGB_565;
				return BitmapFactory.decodeFile(path, retry);
			} catch (final Throwable t) {
				return null;
			}
		} catch (final RuntimeException re) {
			return null;
		}
	}

	/**
	 * Double-checked locking on the volatile field creates one shared loader.
	 */
	public static InboxThumbnailLoader get() {
		InboxThumbnailLoader local = instance;
		if (local == null) {
			synchronized (InboxThumbnailLoader.class) {
				local = instance;
				if (local == null) {
					local = new InboxThumbnailLoader();
					instance = local;
				}
			}
		}
		return local;
	}

	private static Thread createWorkerThread(final Runnable r) {
		final Thread t = new Thread(r, "InboxThumbnailLoader");
		// One step below normal priority, so decoding yields to the UI thread.
		t.setPriority(Math.max(Thread.MIN_PRIORITY, Thread.NORM_PRIORITY - 1));
		return t;
	}

	/**
	 * True only if this request is still the view's latest; a newer load or a cancel replaces or
	 * removes the entry.
	 */
	private boolean tokenMatches(final ImageView view, final long token) {
		final Long current = pendingRequests.get(view);
		return current != null && current == token;
	}

	/**
	 * An in-flight decode for the view still fills the cache but skips its callback.
	 */
	public void cancel(final ImageView view) {
		pendingRequests.remove(view);
	}

	public void load(
		final Uri imageUri,
		final ImageView target,
		final int reqWidth,
		final int reqHeight,
		final ResultCallback callback) {
		load(imageUri, target, reqWidth, reqHeight, Bitmap.Config.ARGB_8888, callback);
	}

	/**
	 * @param imageUri {@code file://} URI pointing to a resolved local file
	 */
	public void load(
		final Uri imageUri,
		final ImageView target,
		final int targetWidth,
		final int targetHeight,
		final Bitmap.Config preferredConfig,
		final ResultCallback callback) {
		final String rawPath = imageUri.getPath();
		// A missing path or file calls onMissing at once on the caller's thread, without queuing
		// work.
		if (rawPath == null) {
			callback.onMissing();
			return;
		}
		final File file = new File(rawPath);
		if (!file.exists()) {
			callback.onMissing();
			return;
		}

		final String key = cacheKey(imageUri, targetWidth, targetHeight, preferredConfig);

		final Bitmap cached = memoryCache.get(key);
		// Recycled bitmaps are skipped and decoded again. A hit clears the view's pending token,
		// so an older in-flight result cannot overwrite this one.
		if (cached != null && !cached.isRecycled()) {
			pendingRequests.remove(target);
			callback.onLoaded(cached);
			return;
		}

		final long token = nextToken.getAndIncrement();
		pendingRequests.put(target, token);
		// A weak reference keeps the queued task from holding the view alive.
		final WeakReference<ImageView> ref = new WeakReference<>(target);

		executor.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap decoded = decodeSampled(file, targetWidth, targetHeight, preferredConfig);

				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (decoded != null) {
							// The cache is filled even when the result turns out stale, so the
							// decode is not wasted.
							memoryCache.put(key, decoded);
						}

						final ImageView currentTarget = ref.get();
						if (currentTarget == null || !tokenMatches(currentTarget, token)) {
							return;
						}
						// The entry is removed before the callback runs, so the view holds no
						// leftover token.
						pendingRequests.remove(currentTarget);

						if (decoded == null) {
							callback.onMissing();
						} else {
							callback.onLoaded(decoded);
						}
					}
				});
			}
		});
	}

	public void prefetch(final Uri imageUri, final int targetWidth, final int targetHeight, final Bitmap.Config preferredConfig) {
		final String rawPath = imageUri.getPath();
		if (rawPath == null) {
			return;
		}
		final File file = new File(rawPath);
		if (!file.exists()) {
			return;
		}

		final String key = cacheKey(imageUri, targetWidth, targetHeight, preferredConfig);
		if (memoryCache.get(key) != null) {
			return;
		}
		executor.execute(new Runnable() {
			@Override
			public void run() {
				// Checked again because another task may have filled this key while this one
				// waited in the queue.
				if (memoryCache.get(key) != null) {
					return;
				}
				final Bitmap decoded = decodeSampled(file, targetWidth, targetHeight, preferredConfig);
				if (decoded != null) {
					memoryCache.put(key, decoded);
				}
			}
		});
	}

	public void trimMemory() {
		memoryCache.evictAll();
	}

}
