/*
 * Callback notified with the activity when it pauses or resumes.
 */
package unnamed;

import android.app.Activity;

public interface ActivityLifecycleListener {
    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);
}
