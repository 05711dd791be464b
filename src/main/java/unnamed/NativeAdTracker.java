/*
 * Declares what a native ad implementation exposes: binding ad views with maps of clickable and
 * impression views, handling touches, clicks and impressions, saving and restoring state through a
 * Bundle, and lifecycle calls such as start, pause, resume and detach. It also takes an ad config,
 * a listener and a video controller, and reports errors as strings.
 */
package unnamed;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.Map;

import org.json.JSONObject;

public interface NativeAdTracker {
    void clearViewBindings(View view);

    void destroy();

    int getAdCount();

    void handleTouch(View view, MotionEvent motionEvent);

    boolean handleBundle(Bundle bundle);

    void onDetach();

    void onPause();

    void onResume();

    void onSaveState(Bundle bundle);

    void onStart();

    void prepareAdView(View nativeView, View containerView, Map clickables, Map impressions, boolean isClickable, ImageView.ScaleType scaleType);

    void prepareAdViewWithIndex(View adViewContainer, View nativeAdView, Map clickables, Map impressions, boolean isClickable, ImageView.ScaleType scaleType, int adIndex);

    void registerViewForTracking(View containerView, Map clickables, Map impressions, View.OnTouchListener touchListener, View.OnClickListener clickListener);

    void reportError(String error);

    void restoreState(Bundle in);

    void setAdConfig(AdConfig adConfig);

    void setListener(NativeAdListener listener);

    void setVideoController(ync videoController);

    void trackClick(View view, Map clickables, Map impressions, ImageView.ScaleType scaleType);

    void trackImpression(View view, Map clickables, Map impressions, ImageView.ScaleType scaleType);

    boolean isInitialized();

    void unregisterView(View view);

    /**
     * Both builders take the view, the two view maps and the scale type, and return their result
     * as a JSONObject.
     */
    JSONObject buildClickData(View view, Map clickables, Map impressions, ImageView.ScaleType scaleType);

    JSONObject buildAdData(View view, Map clickables, Map impressions, ImageView.ScaleType scaleType);

    boolean isRecording();
}
