/*
 * A collector that tags each value with `code`. In mode 0 it pairs the value and code in `bq4` and
 * hands them, with the current continuation, to `delegate` as a `q41`. In mode 1 it turns a
 * `Function3Source` result into a page state and emits that to `delegate` as a collector.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ResultCollector2(
    @JvmField val delegate: Any?,
    @JvmField val code: Int,
    @JvmField val mode: Byte,
) : jp3 {
    override suspend fun c(value: Any?) {
        when (mode) {
            0.toByte() -> {
                val flow = delegate as q41
                val indexed = bq4(code, value)
                // The target takes its continuation as the first argument.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> flow.g(continuation, indexed) }
                // Runs only after the hand-off above returns or resumes.
                elb.a()
            }
            else -> {
                // A `ResponseGroup` maps to pending, an end or no-stories error to its marker
                // state, and any other error to failed, with "Unknown error" when the exception is
                // null.
                val state: Any? = when (val result = value as Function3Source) {
                    is ResponseGroup -> PendingPageState(code)
                    is ErrorResult -> when (val error = result.exception) {
                        is ResultEndException -> EndedPageState
                        is NoStoriesException -> EmptyPageState
                        else -> FailedPageState(code, error ?: Exception("Unknown error"))
                    }
                    else -> {
                        // Null data gives `EmptyPageState`; the last `LoadedPageState` argument is
                        // true only when `info` is present and `isComplete` is false.
                        val page = result.data as StoriesPage?
                        if (page != null) LoadedPageState(page, code, page.info?.isComplete == false) else EmptyPageState
                    }
                }
                (delegate as jp3).c(state)
            }
        }
    }
}
