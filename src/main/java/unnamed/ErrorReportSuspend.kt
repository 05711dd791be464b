/*
 * Logs a response as a resumable hook. It writes the headers into a buffer, lets the call proceed,
 * then appends the buffer to the call's logger and runs the logger's closing step, sometimes after
 * logging the body. invoke copies the configuration into a fresh instance bound to the hook
 * context and call, and invokeSuspend drives that instance through the numbered values of state.
 * Fields are saved before each suspension and read back in the matching branch, so a change to one
 * branch must keep its save and restore in step. A failure while proceeding is logged and then
 * rethrown.
 */
package unnamed

import java.util.ArrayList

/**
 * Logs the response headers while the call proceeds, logs a failure if proceeding throws,
 * and closes the call log once the body was logged or does not need to be.
 */
class ResponseLogHook(
    @JvmField val loggingDisabled: Boolean,
    @JvmField val level: qw5,
    @JvmField val headerFilters: ArrayList<*>,
    continuation: a12<Any?>?
) : pt9(3, continuation), kz3<Any?, Any?, Any?, Any?> {
    /**
     * Logger for this call. It is saved before suspending in states 1, 3 and 6 and read back when
     * they resume; other suspensions clear it.
     */
    @JvmField var callLogger: ae4? = null
    /**
     * Header text built in state 0. Only state 1 reads it after resuming, so every other
     * suspension sets it to null.
     */
    @JvmField var logBuilder: StringBuilder? = null
    /**
     * Throwable that is rethrown when state 5 or 7 resumes, or carried on to state 7 when state 6
     * resumes.
     */
    @JvmField var failure: Throwable? = null
    /**
     * Saved copy of failed or failedAfterError, restored on resume because the locals are lost
     * across suspension.
     */
    @JvmField var failedFlag: Int = 0
    /**
     * Resume point: 0 starts, 1 follows proceeding, 2 and 4 follow the closing step, 3 follows
     * body logging, 5 and 7 follow the closing step on failure, and 6 follows body logging on
     * failure. Any other value reaches the else branch, which returns null.
     */
    @JvmField var state: Byte = 0
    @JvmField var hookContext: rg8? = null
    @JvmField var call: gg4? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val context = o as rg8
        val response = o1 as gg4
        val continuation = o2 as a12<Any?>
        // Each invocation runs on its own instance, so the saved fields of separate calls are kept
        // apart.
        val step = ResponseLogHook(loggingDisabled, level, headerFilters, continuation)
        step.hookContext = context
        step.call = response
        return step.invokeSuspend(zwa.a)
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        val level = this.level
        val logBody = level.c
        val hookContext = this.hookContext
        val call = this.call
        // Starts at 1 and drops to failed (0) only if writing the failure text itself throws. That
        // value decides whether the body can still be logged on the failure path.
        var failedAfterError = 1
        val unit = zwa.a
        val suspended = p32.COROUTINE_SUSPENDED
        var failed = 0
        lateinit var logger: ae4
        bodyLogged@ do {
            lateinit var error: Throwable
            rethrow@ do {
                lateinit var builder: StringBuilder
                lateinit var cause: Throwable
                proceedFailed@ do {
                    when (state.toInt()) {
                        0 -> {
                            rx9.R(result)
                            // Returns at once when logging is switched off or the level is NONE;
                            // no header text is built.
                            if (loggingDisabled || level == qw5.NONE) {
                                return unit
                            }
                            val attributes = call!!.H().attributes
                            val disableKey = px5.b
                            // A call whose attributes contain px5.b is not logged at all.
                            if ((attributes as gu1).d(disableKey)) {
                                return unit
                            }
                            logger = call.H().attributes.b(px5.a) as ae4
                            builder = StringBuilder()
                            failed = 0
                            try {
                                // Headers are written before proceeding, so the buffer already
                                // holds them if proceeding fails, and the failure text is added
                                // after them.
                                i8f.O(builder, call.H().d(), level, headerFilters)
                                this.hookContext = null
                                this.call = call
                                callLogger = logger
                                logBuilder = builder
                                failedFlag = 0
                                state = 1
                                // state is set to 1 before proceeding, so a suspended proceed
                                // resumes in branch 1 with the fields saved just above.
                                val proceeded = hookContext!!.a.c(this)
                                if (proceeded === suspended) {
                                    return suspended
                                }
                                result = proceeded
                                failed = 0
                            } catch (t: Throwable) {
                                cause = t
                                break@proceedFailed
                            }
                        }
                        1 -> {
                            failed = failedFlag
                            builder = logBuilder!!
                            logger = callLogger!!
                            try {
                                // If rx9.R throws for the resumed result, that throwable takes the
                                // same failure path as one thrown while proceeding.
                                rx9.R(result)
                            } catch (t: Throwable) {
                                cause = t
                                break@proceedFailed
                            }
                        }
                        2 -> {
                            rx9.R(result)
                            return unit
                        }
                        3 -> {
                            failed = failedFlag
                            logger = callLogger!!
                            rx9.R(result)
                            break@bodyLogged
                        }
                        4 -> {
                            rx9.R(result)
                            return unit
                        }
                        5, 7 -> {
                            val pending = failure
                            rx9.R(result)
                            throw pending!!
                        }
                        6 -> {
                            failedAfterError = failedFlag
                            val pending = failure
                            logger = callLogger!!
                            rx9.R(result)
                            error = pending!!
                            break@rethrow
                        }
                        else -> {
                            gr0.m("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // The header text, passed through uo9.d1, is appended to logger.c as one line
                    // before any closing or body step.
                    val text = builder.toString()
                    logger.c.append(uo9.d1(text).toString()).append('\n')
                    logger.e.A0()
                    // The body is logged only when level.c is set and qs2.a accepts the call.
                    // i8f.N runs as state 3, and the closing step then follows as state 4.
                    if (failed == 0 && logBody) {
                        if (logBody && qs2.a(call!!)) {
                            this.hookContext = null
                            this.call = null
                            callLogger = logger
                            logBuilder = null
                            failedFlag = failed
                            state = 3
                            if (i8f.N(logger, call, this) === suspended) {
                                return suspended
                            }
                            break@bodyLogged
                        }
                        return unit
                    }
                    // Without body logging, logger.b runs as state 2 and the hook returns unit.
                    this.hookContext = null
                    this.call = null
                    callLogger = null
                    logBuilder = null
                    failedFlag = failed
                    state = 2
                    if (logger.b(this) === suspended) {
                        return suspended
                    }
                    return unit
                } while (false)
                // Proceeding failed: log the failure, then rethrow it after the log is handled.
                errorLogged@ do {
                    try {
                        // If writing the failure text throws, that new throwable replaces cause,
                        // and failedAfterError takes failed (0).
                        px5.h(level, builder, call!!.H().c(), cause)
                    } catch (t: Throwable) {
                        error = t
                        failedAfterError = failed
                        break@errorLogged
                    }
                    error = cause
                } while (false)
                val text = builder.toString()
                logger.c.append(uo9.d1(text).toString()).append('\n')
                logger.e.A0()
                // Trace: if px5.h succeeded, failedAfterError is 1, so state 5 runs logger.b and
                // then rethrows cause. The body can be logged only when px5.h threw.
                if (failedAfterError != 0 || !logBody) {
                    this.hookContext = null
                    this.call = null
                    callLogger = null
                    logBuilder = null
                    failure = error
                    failedFlag = failedAfterError
                    state = 5
                    if (logger.b(this) !== suspended) {
                        throw error
                    }
                    return suspended
                }
                // With px5.h having thrown, the body is logged in state 6 and logger.b runs in
                // state 7 before the rethrow. If the body is not wanted, the error is thrown here
                // directly.
                if (!logBody || !qs2.a(call!!)) {
                    throw error
                }
                this.hookContext = null
                this.call = null
                callLogger = logger
                logBuilder = null
                failure = error
                failedFlag = failedAfterError
                state = 6
                if (i8f.N(logger, call, this) === suspended) {
                    return suspended
                }
            } while (false)
            this.hookContext = null
            this.call = null
            callLogger = null
            logBuilder = null
            failure = error
            failedFlag = failedAfterError
            state = 7
            if (logger.b(this) !== suspended) {
                throw error
            }
            return suspended
        } while (false)
        // Reached after body logging on success, either directly or when state 3 resumes.
        this.hookContext = null
        this.call = null
        callLogger = null
        logBuilder = null
        failedFlag = failed
        state = 4
        if (logger.b(this) === suspended) {
            return suspended
        }
        return unit
    }
}
