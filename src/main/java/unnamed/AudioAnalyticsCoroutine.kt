/*
 * Selects one job by the state byte. States 0, 1 and 3 to 6, and any byte outside 0 to 7, fetch a
 * flow from a lazily created holder or the session tracker's store and return the value awaited
 * from it. State 2 collects an entitlement flow into StateCollector and returns Unit, and state 6
 * turns the awaited value into a Boolean. State 7 reports audio progress milestones, using
 * AnalyticsTracker.progressPercent and playbackCompleted as shared state so that a milestone is
 * sent only while its mark has not yet been recorded.
 */
package unnamed

import net.synevio.faz.NetApplication

/**
 * Awaits the flow selected by [state]; state 7 instead reports audio progress
 * milestones, where [audioTracker] marks podcast playback.
 */
public suspend fun AudioAnalyticsCoroutine(state: Byte, audioTracker: Boolean): Any? {
    when (state) {
        0 -> {
            // Reading .value of the lazy holder creates it on first use.
            val flow = AdFactory.lazyAdSizeSet.value.entitlementFlow()
            return CoroutineDispatch.awaitFlow(flow)
        }
        1 -> {
            val flow = AdFactory.lazyAdSizeGroup.value.primary.source.flow
            return CoroutineDispatch.awaitFlow(flow)
        }
        2 -> {
            val entitlement = MiscUtils.lazyState.value.flow()
            // Unlike the other states, the collected values go to StateCollector and no flow value
            // is returned.
            entitlement.collect(StateCollector)
            return Unit
        }
        3 -> {
            val flow = AnalyticsTracker.getSessionTracker().store.statusFlow
            return CoroutineDispatch.awaitFlow(flow)
        }
        4 -> {
            val flow = AnalyticsTracker.getSessionTracker().store.optionFlow
            return CoroutineDispatch.awaitFlow(flow)
        }
        5 -> {
            val flow = AnalyticsTracker.getSessionTracker().store.modeFlow
            return CoroutineDispatch.awaitFlow(flow)
        }
        6 -> {
            val flow = AnalyticsTracker.getSessionTracker().store.enabledFlow
            // The cast throws ClassCastException if the flow yields anything but a Boolean.
            val enabled = CoroutineDispatch.awaitFlow(flow) as Boolean
            if (enabled) {
                val component = (AppUtils.getInstance() as NetApplication).container.component
                return true
            }
            return false
        }
        7 -> {
            val progress = AnalyticsTracker.audioProgress
            // The highest threshold is tested first, so a jump from 0.1 to 0.8 sends only the 75%
            // event and skips 25% and 50%. The comparisons are strict, so exactly 0.75 falls to
            // the 50% branch.
            if ((progress > 0.75f)) {
                if (AnalyticsTracker.progressPercent < 75) {
                    // Because of the check above, this always leaves the value at 75, so the 50%
                    // and 25% branches later see their marks as already passed.
                    AnalyticsTracker.progressPercent = AnalyticsTracker.progressPercent.coerceAtLeast(75)
                    if (AppUtils.getInstance().isAndroidAuto) {
                        AnalyticsTracker.trackEvent(
                            "Android Auto Extension - Audio 75% Milestone",
                            "75% Milestone"
                        )
                    } else {
                        AnalyticsTracker.trackAudioEvent(
                            if (audioTracker) "Audio Podcast - 75% Milestone" else "Audio TTS - 75% Milestone"
                        )
                    }
                }
            } else if ((progress > 0.5f)) {
                if (AnalyticsTracker.progressPercent < 50) {
                    AnalyticsTracker.progressPercent = AnalyticsTracker.progressPercent.coerceAtLeast(50)
                    if (AppUtils.getInstance().isAndroidAuto) {
                        AnalyticsTracker.trackEvent(
                            "Android Auto Extension - Audio 50% Milestone",
                            "50% Milestone"
                        )
                    } else {
                        AnalyticsTracker.trackAudioEvent(
                            if (audioTracker) "Audio Podcast - 50% Milestone" else "Audio TTS - 50% Milestone"
                        )
                    }
                }
            } else if ((progress > 0.25f)) {
                if (AnalyticsTracker.progressPercent < 25) {
                    AnalyticsTracker.progressPercent = AnalyticsTracker.progressPercent.coerceAtLeast(25)
                    if (AppUtils.getInstance().isAndroidAuto) {
                        AnalyticsTracker.trackEvent(
                            "Android Auto Extension - Audio 25% Milestone",
                            "25% Milestone"
                        )
                    } else {
                        AnalyticsTracker.trackAudioEvent(
                            if (audioTracker) "Audio Podcast - 25% Milestone" else "Audio TTS - 25% Milestone"
                        )
                    }
                }
            } else if ((progress > 0.0f)) {
                // For progress above 0 up to 0.25, the start event is sent only while
                // playbackCompleted is false, and the flag is set before tracking. Progress of 0
                // or below sends nothing.
                if (!AnalyticsTracker.playbackCompleted) {
                    AnalyticsTracker.playbackCompleted = true
                    if (AppUtils.getInstance().isAndroidAuto) {
                        // Ordinals 0 to 3 map to an event name, and any other ordinal throws
                        // NoWhenBranchMatchedException.
                        val eventName = when (AnalyticsTracker.playbackSource.ordinal) {
                            0 -> "Android Auto Extension - Podcast Audio Started"
                            1 -> "Android Auto Extension - Text-to-Speech Audio Started"
                            2 -> "Android Auto Extension - Merkzettel Audio Started"
                            3 -> "Android Auto Extension - Entdecken Audio Started"
                            else -> throw NoWhenBranchMatchedException()
                        }
                        AnalyticsTracker.trackEvent(eventName, "Started")
                    } else {
                        AnalyticsTracker.trackAudioEvent("Audio Started")
                    }
                }
            }
            return Unit
        }
        else -> {
            // Reached for every state not matched above, including negative bytes.
            val flow = ServiceHolder.lazyService.value.accessFlow()
            return CoroutineDispatch.awaitFlow(flow)
        }
    }
}
