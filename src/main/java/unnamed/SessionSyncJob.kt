/*
 * Hands a session to an observer block while passing it on down the pipeline, and does neither
 * when the filter rejects the call. Buffered content is read by the block first and then proceeds.
 * Otherwise the content is forked, so the block reads one copy in a launched coroutine while the
 * pipeline receives the other.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SessionSyncJob(
    private val filter: ((Any?) -> Boolean)?,
    private val config: SyncConfig,
    private val block: suspend (Session) -> Unit
) {
    suspend fun run(holder: ValueHolder2, session: Session) {
        if (filter != null && !filter(session.call)) {
            return
        }
        if (session.isBuffered()) {
            // Runs in the call's context element, or in FallbackContext when the coroutine has
            // none.
            withContext(coroutineContext[CallContextElement] ?: FallbackContext) {
                block(session)
            }
            holder.pipeline.proceed(session)
        } else {
            // One copy of the content goes on down the pipeline, the other to the observer
            val (sideContent, mainContent) = session.content.fork(session)
            val mainSession = session.call.wrapWithContent { mainContent }.response
            val sideSession = session.call.wrapWithContent { sideContent }.response
            val scope = config.scope
            // Launched in config.scope so the pipeline does not wait for the observer.
            scope.launch(coroutineContext[CallContextElement] ?: FallbackContext) {
                block(sideSession)
            }
            holder.pipeline.proceed(mainSession)
        }
    }
}
