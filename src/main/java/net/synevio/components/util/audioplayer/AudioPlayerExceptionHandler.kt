/*
 * Coroutine exception handler for AudioPlayerManager coroutines that logs each uncaught exception
 * and reports it to tracking, without rethrowing it.
 */
package net.synevio.components.util.audioplayer

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import net.synevio.components.util.LoggingHelper

/**
 * Central custom CoroutineExceptionHandler used in AudioPlayerManager
 */
internal class AudioPlayerExceptionHandler(key: CoroutineExceptionHandler.Key, private val audioPlayerManager: AudioPlayerManager) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The context is ignored, so every failing coroutine is handled the same way.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LoggingHelper.e(audioPlayerManager, "Exception occurred in coroutine", exception)
        // Beyond the local log entry, the exception is also sent to tracking.
        LoggingHelper.trackException(exception)
    }
}
