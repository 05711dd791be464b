/*
 * Writes a batch of loading values into a ValueWriter, then either finishes at once or runs a
 * PollLoop on the IO or main context. The busy flag is set only while that loop runs. The early
 * returns cover a null text and an infinite progress value.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext

internal suspend fun updateLoadingState(
    stateValue: ValueWriter,
    action: Int,
    allButtons: Int,
    isActive: Boolean,
    progress: Float,
    text: LoadingData?,
    buttonAlpha: Float,
    showClose: Boolean,
    edgeInset: Boolean,
    type: DispatchMode
) {
    stateValue.updateAction(action)
    stateValue.allButtonsState.value = allButtons
    stateValue.activeState.value = isActive
    stateValue.progressState.value = progress
    stateValue.overrideState.value = null
    stateValue.textState.value = text
    stateValue.updateAlpha(buttonAlpha)
    stateValue.showCloseState.value = showClose

    // The timestamp is reset only when edgeInset is false, and otherwise it keeps its earlier
    // value.
    if (edgeInset == false) {
        stateValue.timestampState.value = Long.MIN_VALUE
    }

    // With no text there is nothing to poll, so busy is cleared and the loop never starts.
    if (text == null) {
        stateValue.setBusy(false)
        return
    }

    // Infinite progress restores the cached alpha and switches the action to allButtons instead of
    // running the loop.
    if (progress.isInfinite()) {
        val cachedValue = stateValue.cachedAlphaState.value.toFloat()
        stateValue.updateAlpha(cachedValue)
        stateValue.setBusy(false)
        stateValue.updateAction(allButtons)
        return
    }

    stateValue.setBusy(true)
    try {
        val dispatcher: kotlin.coroutines.CoroutineContext = when (type) {
            DispatchMode.IO -> IoContext
            DispatchMode.MAIN -> MainContext
        }
        // The fence is taken from the caller's context before the dispatcher changes.
        val fence = ContextKeys.conditionOf(currentCoroutineContext())
        val loop = PollLoop(type, fence, allButtons, action, stateValue)
        MiscUtils.runSuspending(dispatcher, loop)
        // Only reached when the loop completed without throwing
        ContextKeys.release(currentCoroutineContext())
    } finally {
        // Busy is cleared here even when the loop throws or is cancelled.
        stateValue.setBusy(false)
    }
}
