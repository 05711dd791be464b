/*
 * Runs one bookmark request as a suspend lambda over a ResultCollector: case 0 calls addBookmark
 * and any other lambda_case_type calls removeBookmark, both with sessionToken, through the service
 * taken from user. invoke builds a fresh instance bound to the collector through create and starts
 * it with Unit. invokeSuspend is a resumable state machine: label records which suspension point
 * to continue from, and step picks the phase to run next within one call. Those phases are emit
 * loading, call the service, emit success or failure, and on an IOException log, record and emit
 * an error.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class BookmarkRequestLambda(
    val user: ApiProvider,
    val sessionToken: String,
    continuation: Continuation<Any?>?,
    val lambda_case_type: Byte
) : SuspendBase(
    when (lambda_case_type.toInt()) {
        /**
         * Every branch yields 2, so SuspendBase receives 2 whatever lambda_case_type is.
         */
        0 -> 2
        1 -> 2
        else -> 2
    }, continuation
), Function2<Any?, Any?, Any?> {
    // Resume point: 0 before the loading emit, 1 after it, 2 after the service call, 3 after a
    // success emit, 4 after a failure emit and 5 after the error emit; any other value is rejected
    // as a resume before invoke.
    var label: Byte = 0
    // Holds the ResultCollector given to create; invokeSuspend casts it back on every entry, so it
    // must be set before the first invokeSuspend.
    var collector: Any? = null

    // Makes a new instance with the same user and sessionToken, completion as its continuation and
    // value as its collector; case 0 stays 0 and every other case is rebuilt as 1.
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        when (lambda_case_type.toInt()) {
            0 -> {
                val u = BookmarkRequestLambda(user, sessionToken, completion as Continuation<Any?>, 0)
                u.collector = value
                return u
            }

            1 -> {
                val u = BookmarkRequestLambda(user, sessionToken, completion as Continuation<Any?>, 1)
                u.collector = value
                return u
            }

            else -> {
                val u = BookmarkRequestLambda(user, sessionToken, completion as Continuation<Any?>, 1)
                u.collector = value
                return u
            }
        }
    }

    // Each call gets its own instance from create, so label starts at 0 and this instance's state
    // is never reused; Unit is the initial result.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(
            p1 as ResultCollector?, p2 as Continuation<*>

        ) as BookmarkRequestLambda).invokeSuspend(Unit)
    }

    // Emits loading, then the outcome of the bookmark request; an IOException is reported and emitted as an error.
    override fun invokeSuspend(result: Any?): Any? {
        when (lambda_case_type.toInt()) {
            0 -> {
                val one = collector as ResultCollector
                var response: Any? = null
                lateinit var e: Throwable
                var step = 0
                // On resume, label tells which suspension finished and step is chosen from it: 0
                // calls the service, 1 inspects the response, 2 reports an error, 3 finishes; e.g.
                // label 2 stores result as the response and goes to step 1, while label 1 leaves
                // step 0 so the request starts.
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        collector = one
                        label = 1
                        if (one.emit(RequestLoading, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> ResultChecks.throwOnFailure(result)

                    // If throwOnFailure raises an IOException for the service call's result, it
                    // takes the same error path as one thrown before suspending.
                    2 -> try {
                        ResultChecks.throwOnFailure(result)
                        response = result
                        step = 1
                    } catch (e1: IOException) {
                        e = e1
                        step = 2
                    }

                    // An IOException surfacing after the success or failure emit also ends in the
                    // error emit; other exceptions propagate.
                    3, 4 -> try {
                        ResultChecks.throwOnFailure(result)
                        step = 3
                    } catch (e1: IOException) {
                        e = e1
                        step = 2
                    }

                    // After the error emit nothing else runs and failures here are not caught.
                    5 -> {
                        ResultChecks.throwOnFailure(result)
                        step = 3
                    }

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // label is set to 2 before the call, so a suspended request resumes straight into
                // the response branch.
                if (step == 0) {
                    try {
                        val session = user.service(false)
                        collector = one
                        label = 2
                        response = session.addBookmark(sessionToken, this)
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        step = 1
                    } catch (e1: IOException) {
                        e = e1
                        step = 2
                    }
                }
                if (step == 1) {
                    try {
                        // A successful ApiResponse emits RequestSuccess(Unit) and resumes at label
                        // 3; otherwise a RequestError with a fixed message and label 4; both lead
                        // to step 3.
                        if ((response as ApiResponse).successful) {
                            val success = RequestSuccess(Unit)
                            collector = one
                            label = 3
                            if (one.emit(success, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            val failure = RequestError("Response from POST /Bookmark was not successful")
                            collector = one
                            label = 4
                            if (one.emit(failure, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        step = 3
                    } catch (e1: IOException) {
                        e = e1
                        step = 2
                    }
                }
                if (step == 2) {
                    // e is always assigned here, because step becomes 2 only inside a catch that
                    // sets it first; the log message embeds sessionToken.
                    ErrorReporter.logFailure(one, "addBookmark with articleId $sessionToken failed", e)
                    ErrorReporter.record(e)
                    val failure = RequestError(e.message)
                    // Re-stored because the collector is read again when this last emit resumes.
                    collector = one
                    label = 5
                    if (one.emit(failure, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Reached when the last emit did not suspend, or on the resume after it.
                return Unit
            }

            else -> {
                // Same state machine as case 0 with removeBookmark and a DELETE message; labels
                // have the same meanings.
                val one = collector as ResultCollector
                var response: Any? = null
                lateinit var e: Throwable
                var step = 0
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        collector = one
                        label = 1
                        if (one.emit(RequestLoading, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> ResultChecks.throwOnFailure(result)

                    2 -> try {
                        ResultChecks.throwOnFailure(result)
                        response = result
                        step = 1
                    } catch (e1: IOException) {
                        e = e1
                        step = 2
                    }

                    3, 4 -> try {
                        ResultChecks.throwOnFailure(result)
                        step = 3
                    } catch (e1: IOException) {
                        e = e1
                        step = 2
                    }

                    5 -> {
                        ResultChecks.throwOnFailure(result)
                        step = 3
                    }

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (step == 0) {
                    try {
                        val session = user.service(false)
                        collector = one
                        label = 2
                        response = session.removeBookmark(sessionToken, this)
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        step = 1
                    } catch (e1: IOException) {
                        e = e1
                        step = 2
                    }
                }
                if (step == 1) {
                    try {
                        if ((response as ApiResponse).successful) {
                            val success = RequestSuccess(Unit)
                            collector = one
                            label = 3
                            if (one.emit(success, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            val failure = RequestError("Response from DELETE /Bookmark was not successful")
                            collector = one
                            label = 4
                            if (one.emit(failure, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        step = 3
                    } catch (e1: IOException) {
                        e = e1
                        step = 2
                    }
                }
                if (step == 2) {
                    // As in case 0, e was set by the catch that chose step 2.
                    ErrorReporter.logFailure(one, "removeBookmark with articleId $sessionToken failed", e)
                    ErrorReporter.record(e)
                    val failure = RequestError(e.message)
                    collector = one
                    label = 5
                    if (one.emit(failure, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
