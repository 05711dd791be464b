/*
 * A coroutine exception handler that logs and reports every exception reaching it, using the given
 * DeepLinkHelper as the log tag. The coroutine machinery finds it through the key the caller
 * passes in.
 */
package net.synevio.components.util

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class NavigateToLatestArticleExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val helper: DeepLinkHelper
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LoggingHelper.e(helper, "navigateToLatestArticle failed", exception)
        LoggingHelper.trackException(exception)
    }
}
