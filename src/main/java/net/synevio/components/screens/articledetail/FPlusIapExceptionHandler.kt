/*
 * Context element keyed as the coroutine exception handler; uncaught failures of the coroutine it
 * is installed in are logged and tracked, with no state rollback.
 */
package net.synevio.components.screens.articledetail

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import net.synevio.components.util.LoggingHelper

/**
 * Handles exceptions raised while triggering the F+ in-app purchase.
 */
internal class FPlusIapExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: ArticleActivityViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The context argument is not used; every exception is handled the same way.
     */
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        LoggingHelper.e(model, "triggerFPlusIap failed", exception)
        LoggingHelper.trackException(exception)
    }
}
