/*
 * Sends user dimensions at startup, logs a FirstOpen event and an app install event when the
 * matching stored flags read true, and then hands over to the state tracker's startup routine.
 */
package unnamed

import kotlinx.coroutines.flow.first

class AppStartupTracker(){
    suspend fun run() {
        AnalyticsTracker.getSessionTracker().sendUserDimensions()
        val firstOpen = AnalyticsTracker.getStateTracker().repository.firstOpenFlow.first()
        if (firstOpen) {
            val sessionTracker = AnalyticsTracker.getSessionTracker()
            val tag = "FirstOpen"
            trackEventWithoutAttributes(sessionTracker, tag)
        }
        val appInstall = AnalyticsTracker.getStateTracker().repository.appInstallFlow.first()
        if (appInstall) {
            val session = AnalyticsTracker.getSessionTracker()
            val tag = "app install"
            trackEventWithoutAttributes(session, tag)
        }
        // Runs last, after both stored flags have each been read once with first().
        val stateTracker = AnalyticsTracker.getStateTracker()
        stateTracker.runStartup()
    }

}
