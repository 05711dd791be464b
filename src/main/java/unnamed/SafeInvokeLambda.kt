package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Suspending wrapper around [action]; [variant] selects how the argument
 * and the result of [action] are handled.
 */
class SafeInvokeLambda(
    private val action: suspend (Any?) -> Any?,
    private val variant: Byte
) {

    suspend operator fun invoke(argument: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                // Any other exception is logged and swallowed. This variant always returns Unit
                // and drops the action's result.
                try {
                    action(argument)
                } catch (e: CancellationException) {
                    // Cancellation is not treated as an error
                } catch (e: Exception) {
                    CoreUtils.logger.error("Unhandled agma Exception", e)
                }
                return Unit
            }
            1 -> {
                // Throws ClassCastException if the action returns anything other than
                // EditablePreferences.
                val preferences = action(argument) as EditablePreferences
                // The result must not be modified any further
                (preferences.frozen.value as AtomicBoolean).set(true)
                return preferences
            }
            2 -> {
                // The action works on a mutable copy of the given preferences
                val copy = EditablePreferences(LinkedHashMap((argument as EditablePreferences).asMap()), false)
                action(copy)
                return copy
            }
            else -> {
                action(argument)
                return Unit
            }
        }
    }
}
