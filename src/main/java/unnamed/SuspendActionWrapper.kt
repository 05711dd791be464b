/*
 * A FlowCollector that looks for the first element satisfying a suspend predicate. It writes the
 * match into a shared Ref for the caller to read after collection. It ends collection with an
 * AbortFlowException owned by itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class SuspendActionWrapper<T>(
    val action: suspend (T) -> Boolean,
    val holder: Ref.ObjectRef<Any?>,
    val kind: Byte
) : FlowCollector<T> {

    // Stores the first value that matches the action and stops the collection.
    override suspend fun emit(value: T) {
        when (kind.toInt()) {
            0 -> {
                // If nothing matches, holder keeps whatever value the caller put there.
                if (action(value)) {
                    holder.element = value
                    throw AbortFlowException(this)
                }
            }
            else -> {
                if (action(value)) {
                    holder.element = value
                    throw AbortFlowException(this)
                }
            }
        }
    }
}
