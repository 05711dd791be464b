package net.synevio.components.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import net.synevio.components.tracking.adjust.AdjustTrackingHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Follows the activity lifecycle to find out whether the app is in foreground or background
 */
object ApplicationLifecycleManager : Application.ActivityLifecycleCallbacks, KoinComponent {
    /**
     * interval to give activities a chance to reset
     */
    private const val CHECK_DELAY = 2000L

    /**
     * Resolved lazily from Koin on first resume or pause, so Koin must be started before any
     * activity resumes.
     */
    private val adjustTrackingHelper : AdjustTrackingHelper by inject()

    /**
     * keeps track of the current activity
     */
    private var currentActivity: WeakReference<Activity>? = null

    /**
     * Whether we are currently in foreground, or not
     */
    private var isInForeground = false

    /**
     * scheduled runnable (if any)
     */
    private var check: Runnable? = null

    /**
     * reference to our app (to notify at the end/beginning of foreground time)
     */
    var fazApp: WeakReference<BaseFazApp>? = null

    /**
     * a handler to postpone our check and give activities
     * a chance to reset properly
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Android starts the next activity before it stops the previous one, so this reference already
     * points to the new activity when the old one is stopped.
     */
    override fun onActivityStarted(activity: Activity) {
        // keep track of current activity
        currentActivity = WeakReference(activity)

        // if there is a scheduled runnable, stop it (we started OR configuration change in progress)
        check?.let { handler.removeCallbacks(it) }

        // if we aren't in foreground, we switched to foreground
        // (no configuration changes)
        if (!isInForeground && !activity.isChangingConfigurations) {
            // The flag is set first so that further starts skip this block, and the app is
            // notified once per switch to foreground.
            isInForeground = true

            // call back to our app instance
            fazApp?.get()?.onBecameForeground()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Adjust follows every activity resume and pause, whatever the foreground state and
        // including configuration changes.
        adjustTrackingHelper.resumeAdjust()

    }

    override fun onActivityPaused(activity: Activity) {
        adjustTrackingHelper.pauseAdjust()

        // if we have configuration changes, schedule a check
        if (activity.isChangingConfigurations) {
            // create and store a scheduler (with a weak reference to the current activity)
            val weakReference = WeakReference(activity)
            // The runnable keeps only a weak reference, so a pending check does not keep a
            // recreated activity alive; a cleared reference never reports background.
            val runnable = Runnable { onActivityCeased(weakReference.get()) }
            // Only the latest runnable is stored, and removeCallbacks can cancel only that one.
            check = runnable

            // schedule the check for later
            handler.postDelayed(runnable, CHECK_DELAY)
        }
    }

    /**
     * A stop from an activity other than the current one is ignored below, so moving between
     * activities keeps the app in foreground.
     */
    override fun onActivityStopped(activity: Activity) {
        // if we have a postponed check, stop it (we switched to another activity)
        check?.let{ handler.removeCallbacks(it) }

        // an activity was stopped, check if it was the current one
        // (no configuration changes)
        onActivityCeased(activity)
    }

    /**
     * An activity has been stopped. Check if we moved to background
     */
    private fun onActivityCeased(activity: Activity?) {
        // do nothing if we aren't in foreground, anyway
        if (!isInForeground)
            return

        // activity is not the same -> not the current one -> do nothing
        val sameActivity = activity == currentActivity?.get()
        // Activity does not override equals, so this checks for the same instance.
        if (!sameActivity)
            return

        // activity is null or we have configuration changes -> do nothing
        val isFine = activity == null || activity.isChangingConfigurations
        // On a rotation the stopped activity is changing configuration, so no background switch is
        // reported.
        if (isFine)
            return

        // "we" don't have an activity anymore, so we aren't in foreground anymore
        isInForeground = false

        // call back to our app instance
        fazApp?.get()?.onBecameBackground()
    }

    /**
     * These callbacks do nothing: foreground state depends only on start, pause and stop.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
