/*
 * Gathers input such as touch events, views, dimensions and stack traces, and returns signal
 * strings computed for a context alone or for a context plus view, action or activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface ClickSignalCollector {
    void recordTouchEvent(MotionEvent event);

    void recordView(View view);

    /**
     * Takes three integer dimensions at once; the collector does not fix their units.
     */
    void setDimensions(int width, int height, int depth);

    void reportStackTrace(StackTraceElement[] stackTrace);

    String getClickSignalsForActivity(Context context, View touchedView, Activity activity);

    String getClickSignalsForView(Context context, String action, View targetView);

    String getClickSignalsWithActivity(Context context, String action, View targetView, Activity activity);

    String getSessionSignals(Context context);

    String getSignals(Context context);
}
