/*
 * Returns a suspend interceptor that merges the caller's defaults into the request's timeout
 * settings. It starts a timer that cancels the request's execution context once the request
 * timeout passes, then hands the request to the next sender. The settings live in a capabilities
 * map inside the request attributes, which is created on demand.
 */
package unnamed

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Sender interceptor that applies the connect, socket and request timeouts to a request. Values already stored in
 * the request's timeout capability take precedence over the given defaults; websocket requests get no request timeout.
 */
internal fun HttpTimeoutInterceptor(
    requestTimeoutMillis: Long?,
    connectTimeoutMillis: Long?,
    socketTimeoutMillis: Long?,
): suspend (RequestSender, RequestBuilder) -> Any? = { sender, request ->
    val url = request.url
    val attributes = request.attributes
    val protocolName = url.protocol().name
    val isNotWebSocket = protocolName != "ws" && protocolName != "wss"

    @Suppress("UNCHECKED_CAST")
    val capabilities = attributes.getOrNull(EngineCapabilityKeys.CAPABILITIES) as Map<Any, Any>?
    var timeoutConfig = capabilities?.get(TimeoutCapability) as TimeoutConfig?
    if (timeoutConfig == null &&
        (isNotWebSocket && requestTimeoutMillis != null || connectTimeoutMillis != null || socketTimeoutMillis != null)
    ) {
        // A config is created only when some default can apply. Since && binds tighter than ||, a
        // ws or wss request with only a request timeout gets none, while one with a connect or
        // socket default does.
        timeoutConfig = TimeoutConfig()
        @Suppress("UNCHECKED_CAST")
        (attributes.computeIfAbsent(EngineCapabilityKeys.CAPABILITIES) { mutableMapOf<Any, Any>() } as MutableMap<Any, Any>)
            .put(TimeoutCapability, timeoutConfig)
    }

    if (timeoutConfig != null) {
        // A value already in the config wins, and the default fills only a null slot. With 2000
        // stored and 5000 passed, 2000 stays; with null stored, 5000 is written back.
        val connectTimeout = timeoutConfig.connectTimeoutMillis ?: connectTimeoutMillis
        TimeoutConfig.validate(connectTimeout)
        timeoutConfig.connectTimeoutMillis = connectTimeout

        val socketTimeout = timeoutConfig.socketTimeoutMillis ?: socketTimeoutMillis
        TimeoutConfig.validate(socketTimeout)
        timeoutConfig.socketTimeoutMillis = socketTimeout

        if (isNotWebSocket) {
            val requestTimeout = timeoutConfig.requestTimeoutMillis ?: requestTimeoutMillis
            TimeoutConfig.validate(requestTimeout)
            timeoutConfig.requestTimeoutMillis = requestTimeout

            // A null request timeout or Long.MAX_VALUE means no limit, so no timer coroutine is
            // started.
            if (requestTimeout != null && requestTimeout != Long.MAX_VALUE) {
                val executionContext = request.executionContext
                val timeoutJob = sender.launch(CoroutineName("request-timeout")) {
                    delay(requestTimeout)
                    executionContext.cancel()
                }
                // Cancels the timer once the request's context completes, so a finished request
                // does not leave a pending delay behind.
                request.executionContext.invokeOnCompletion { timeoutJob.cancel() }
            }
        }
    }

    sender.next.execute(request)
}
