/*
 * Implements two pipeline interceptors, and which one runs is fixed by the secondary constructor
 * used. Kind 0 passes the response body through LoggingSupport, emits the collected lines as one
 * log message and forwards a replaced body. Kind 1 lets the receive pipeline continue and, if it
 * throws, writes an error report to an ErrorClient before rethrowing.
 */
package unnamed

/**
 * Two response-logging handlers sharing one class: kind 0 logs the response body,
 * kind 1 reports a failure thrown while the response is received.
 */
class ErrorReportingCoroutine private constructor(
    val kind: Byte,
    val active: Boolean,
    val mode: LoggingLevel,
    val logger: MessageLogger,
    val filters: ArrayList<*>?
) : suspend (Any?, Any?) -> Unit {

    constructor(active: Boolean, logger: MessageLogger, filters: ArrayList<*>, mode: LoggingLevel) :
        this(0, active, mode, logger, filters)

    constructor(active: Boolean, mode: LoggingLevel, logger: MessageLogger) :
        this(1, active, mode, logger, null)

    override suspend fun invoke(p1: Any?, p2: Any?) {
        if (kind == 0.toByte()) {
            val scope = p1 as BodyHookScope
            val content = p2 as BodyContent
            // Kind 0 runs only when active is true, while the kind 1 branch below returns early
            // when active is true.
            if (!active) {
                return
            }
            val messages = ArrayList<String>()
            val result = LoggingSupport.logResponseBody(
                filters as ArrayList<*>,
                mode,
                ResponseBodyReader,
                content,
                messages
            )
            if (messages.size > 0) {
                logger.log(messages.joinToString("\n"))
            }
            // Only replace the content when logging produced a different one.
            if (result != content) {
                scope.pipeline.proceedWith(result)
            }
            return
        }

        val scope = p1 as ReceiveHookScope
        val call = p2 as BaseClient
        if (active || mode == LoggingLevel.NONE) {
            return
        }
        if (call.attributes.contains(LoggingSupport.disableLoggingKey)) {
            return
        }
        try {
            scope.pipeline.proceed()
        } catch (th: Throwable) {
            val builder = StringBuilder()
            // The ErrorClient stored in the call attributes under callLoggerKey is reused; if none
            // is stored, a new one is created around logger and begun before the error is
            // appended.
            val errorClient =
                call.attributes.getOrNull(LoggingSupport.callLoggerKey) as ErrorClient?
                    ?: ErrorClient(logger).also { it.begin() }

            LoggingSupport.appendResponseError(mode, builder, call.request, th)

            val reportMessage = builder.toString()
            errorClient.appendError(reportMessage)
            errorClient.close()
            // Rethrowing keeps the failure visible to the caller, so the report only observes the
            // failure and does not swallow it.
            throw th
        }
    }
}
