/*
 * Declares a listener for foreground and background transitions, both callbacks defaulting to
 * no-ops.
 */
package com.cyratra.android.zeroimplementation.tracking

internal class TBLAppForegroundBackgroundTracker {

    interface OnAppForegroundBackgroundListener : TBLTrackerListener {
        fun onAppEnteredForeground() { }
        fun onAppEnteredBackground() { }
    }

}
