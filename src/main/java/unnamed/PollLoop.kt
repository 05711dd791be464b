/*
 * Reruns a wrapped task until a pass returns false, taking each pass's count from iterations or,
 * when mode ordinal is 0 and condition.b() is false, from delayMs.
 */
package unnamed

import kotlin.coroutines.coroutineContext

// Keeps requesting frames for as long as the frame callback reports true.
suspend fun pollLoop(taskMode: g06, condition: l15, iterations: Int, delayMs: Int, task: ValueWriter) {
    var expectResult = true
    while (expectResult) {
        var count = iterations
        when (taskMode.ordinal) {
            0 -> { if (!condition.b()) {
                count = delayMs }
            }
        }

        // A count of Int.MAX_VALUE goes to cbd.L with flag 0, and any other count runs through the
        // current coroutine context with flag 1; either result must be a Boolean or the cast
        // throws.
        expectResult = if (count == Int.MAX_VALUE) {
            cbd.L(LongValueLambda(task, count, 0))
        } else {
            val wrappedTask = LongValueLambda(task, count, 1)
            sle.r(coroutineContext).a0(wrappedTask)
        } as Boolean
    }
}
