/*
 * The suspend lambda ignores its input and extra arguments and delegates to SelectionBuilder.build
 * with the captured list, set and target plus the state and value.
 */
package unnamed

import java.util.ArrayList

class CollectSuspendLambda2(
    val target: SelectionSource,
    val list: ArrayList<*>,
    val set: Set<*>,
) : suspend (CombinedInput, SelectionState, Any?, CombinedExtra) -> Any? {
    override suspend fun invoke(
        input: CombinedInput,
        state: SelectionState,
        value: Any?,
        extra: CombinedExtra,
    ): Any? = SelectionBuilder.build(list, set, target, state, value)
}
