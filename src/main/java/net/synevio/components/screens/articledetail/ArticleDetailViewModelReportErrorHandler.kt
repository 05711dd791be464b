/*
 * An exception handler for a coroutine context that reports uncaught coroutine failures. It logs
 * each failure under the given view model, then passes it to exception tracking.
 */
package net.synevio.components.screens.articledetail

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import net.synevio.components.util.LoggingHelper

class ReportErrorExceptionHandler(
  key: CoroutineExceptionHandler.Key,
  private val model: ArticleDetailViewModel
) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    LoggingHelper.e(model, "reportError failed", exception)
    // The exception is not rethrown, so it ends here after logging and tracking.
    LoggingHelper.trackException(exception)
  }
}
