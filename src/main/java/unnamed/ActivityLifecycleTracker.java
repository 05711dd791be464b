/*
 * Tracks the foreground activity and passes lifecycle callbacks on to the registered listeners. On
 * resume it replaces the weak reference and then notifies the listeners in list order. On pause it
 * only notifies them, and trim-memory goes to the interface's default implementation. The weak
 * reference lets a paused activity still be garbage-collected.
 */
package unnamed;

import android.app.Activity;

import com.adobe.marketing.mobile.services.internal.context.App$InternalActivityLifecycleListener$DefaultImpls;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ActivityLifecycleTracker implements InternalLifecycleListener {
    public volatile WeakReference activityRef;
    public volatile ArrayList listeners;

    @Override
    public final void onActivityResumed(Activity activity) {
        this.activityRef = new WeakReference(activity);
        for (ActivityLifecycleListener listener : (ArrayList<ActivityLifecycleListener>) this.listeners) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public final void onTrimMemory(int i) {
        App$InternalActivityLifecycleListener$DefaultImpls.onTrimMemory(this, i);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        for (ActivityLifecycleListener listener : (ArrayList<ActivityLifecycleListener>) this.listeners) {
            listener.onActivityPaused(activity);
        }
    }
}
