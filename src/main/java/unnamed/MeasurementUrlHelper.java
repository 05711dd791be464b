/*
 * Adds attribution query parameters to ad URLs and returns the result as a DeferredValue.
 * getAttributionUrl passes requestSource's last motion event to buildAttributionUrl and pairs the
 * result with AttributionFallback for Throwable on fallbackExecutor. buildAttributionUrl changes
 * only URLs that contain the configured attribution parameter while measurement is not blocked,
 * and then continues through the measurement manager and AttributionStep or AttributionRecovery.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;

import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;

public final class MeasurementUrlHelper {

    public final Context context;
    public final ScheduledExecutorService scheduler;
    public final MeasurementManager measurementManager;
    public final TaskExecutor fallbackExecutor;
    public final AdConfig adConfig;
    public final RequestSource requestSource;
    public final TaskExecutor lightweightExecutor;

    public MeasurementUrlHelper(Context context, AdConfig adConfig, MeasurementManager measurementManager, RequestSource requestSource, TaskExecutor fallbackExecutor, TaskExecutor lightweightExecutor, ScheduledExecutorService scheduler) {
        this.context = context;
        this.adConfig = adConfig;
        this.measurementManager = measurementManager;
        this.requestSource = requestSource;
        this.fallbackExecutor = fallbackExecutor;
        this.lightweightExecutor = lightweightExecutor;
        this.scheduler = scheduler;
    }

    /**
     * Returns true only for a non-empty url containing the attribution parameter name read from
     * FlagRegistry; null and empty strings give false.
     */
    public static boolean hasMeasurementParam(String url) {
        return !TextUtils.isEmpty(url) && url.contains((CharSequence) FlagRegistry.instance.flags.get(ConfigKeys.attributionParam));
    }

    public final DeferredValue getAttributionUrl(String url, Random random) {
        // Empty or null input skips building and is passed straight to gkb.d.
        if (TextUtils.isEmpty(url)) {
            return gkb.d(url);
        }
        return gkb.n(buildAttributionUrl(url, requestSource.lastMotionEvent, random), Throwable.class, new AttributionFallback(this, url, (byte) 1), fallbackExecutor);
    }

    public final DeferredValue buildAttributionUrl(String url, MotionEvent motionEvent, Random random) {
        try {
            if (url.contains((CharSequence) FlagRegistry.instance.flags.get(ConfigKeys.attributionParam)) && !adConfig.isMeasurementBlocked()) {
                Uri.Builder buildUpon = Uri.parse(url).buildUpon();
                // nextInt(Integer.MAX_VALUE) yields 0 to 2147483646, appended as the
                // timestampParam value; a draw of 12345 adds that parameter with value 12345.
                long nextInt = random.nextInt(Integer.MAX_VALUE);
                buildUpon.appendQueryParameter((String) FlagRegistry.instance.flags.get(ConfigKeys.timestampParam), String.valueOf(nextInt));
                // Without a motion event, the fixed source value "11" is appended and the URL is
                // returned at once, without involving the measurement manager.
                if (motionEvent == null) {
                    buildUpon.appendQueryParameter((String) FlagRegistry.instance.flags.get(ConfigKeys.sourceParam), "11");
                    return gkb.d(buildUpon.toString());
                }
                MeasurementManager measurementManager = this.measurementManager;
                DeferredValue registerImpression;
                try {
                    // The result is stored in measurementManager.futures before the null check. A
                    // null result or a thrown exception both become a failed value through gkb.g
                    // instead of escaping.
                    i66 measurementManagerFutures = i66.b(measurementManager.context);
                    measurementManager.futures = measurementManagerFutures;
                    if (measurementManagerFutures == null) {
                        registerImpression = gkb.g(new IllegalStateException("MeasurementManagerFutures is null"));
                    } else {
                        registerImpression = measurementManagerFutures.c();
                    }
                } catch (Exception e) {
                    registerImpression = gkb.g(e);
                }
                // The impression value feeds AttributionStep on lightweightExecutor with the
                // builder, the url and the event; Throwable failures go to AttributionRecovery,
                // which holds the same builder, on fallbackExecutor.
                return gkb.n(gkb.p(FutureWrapper.toListenable(registerImpression), new AttributionStep(this, buildUpon, url, motionEvent, (byte) 1), lightweightExecutor), Throwable.class, new AttributionRecovery(this, buildUpon, (byte) 3), fallbackExecutor);
            }
            return gkb.d(url);
        } catch (Exception e2) {
            // Any exception thrown while building, such as one from Uri parsing, is returned as a
            // failed value instead of propagating.
            return gkb.g(e2);
        }
    }
}
