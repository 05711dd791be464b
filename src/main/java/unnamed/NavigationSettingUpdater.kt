/*
 * Saves the navigation setting through the source's navigation settings and, when report is true,
 * logs an analytics custom action for the change. trackCustomAction is a hand-built suspend state
 * machine. At label 0 it stores its arguments in a TrackState, sets label 1 and calls setEnabled.
 * If that call suspends, the later resume at label 1 restores the arguments and falls through to
 * the logging step.
 */
package unnamed

class NavigationSettingUpdater(
    @JvmField val source: SuspendTaskContinuation,
    @JvmField val tracker: AnalyticsTracker,
) {
    companion object {
        init {
            val names = AnalyticsTracker.eventNames
        }
    }

    fun trackCustomAction(
        enabled: Boolean,
        report: Boolean,
        continuation: CoroutineContinuation
    ): Any? {
        var isEnabled = enabled
        var shouldReport = report
        val state: TrackState
        // A TrackState with its sign bit set is this method being resumed, so the bit is cleared
        // and the object is reused. Otherwise a new state wraps the caller's continuation.
        if (continuation is TrackState && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            state = continuation
        } else {
            state = TrackState(this, continuation)
        }
        val result = state.result
        val label = state.label
        val unit = Unit
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resumed after storing the setting: restore the saved arguments
            shouldReport = state.report
            isEnabled = state.enabled
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            // The arguments are kept in the state object because local values do not survive a
            // suspension.
            state.enabled = isEnabled
            state.report = shouldReport
            state.label = 1
            val outcome = source.services.navigationSettings.setEnabled(isEnabled, state)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if ((if (outcome !== suspended) unit else outcome) === suspended) {
                return suspended
            }
        }
        // Logging runs on both the direct path and the resumed path. The label is "on" or "off"
        // depending on enabled.
        if (shouldReport) {
            val eventParams = tracker.createParams(null)
            eventParams["app.event.position"] = "Profile"
            eventParams["app.event.subPosition"] = "Setting View"
            eventParams["app.event.element"] = "Dynamische Navigation"
            eventParams["app.event.label"] = if (isEnabled) "on" else "off"
            AnalyticsTracker.logEvent("News App - Custom Action", eventParams)
        }
        return unit
    }
}
