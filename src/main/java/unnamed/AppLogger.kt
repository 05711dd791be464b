/*
 * Routes log events to a swappable sink, dropping them while logging is disabled.
 */
package unnamed

object AppLogger {
    @Volatile
    var logger: LogSink = CacheServiceHelper(3)

    @Volatile
    var loggingEnabled: Boolean = true

    fun log(event: LogEvent) {
        if (loggingEnabled) {
            logger.write(event)
        }
    }

}
