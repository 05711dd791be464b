/*
 * Coroutine exception handler for preloading Android Auto audio data. It logs the failure with a
 * fixed message and reports the exception to tracking, without rethrowing.
 */
package net.synevio.components.util.audioplayer

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import net.synevio.components.util.LoggingHelper

/**
 * Custom CoroutineExceptionHandler for/in preloadAudioDataForAndroidAuto()
 */
internal class PreloadExceptionHandler(key: CoroutineExceptionHandler.Key, private val audioPlayerManager: AudioPlayerManager) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The coroutine context is not used, so all failures are logged identically.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LoggingHelper.e(audioPlayerManager, "Failed to prepare android playlist for Android Auto", exception)
        LoggingHelper.trackException(exception)
    }
}
