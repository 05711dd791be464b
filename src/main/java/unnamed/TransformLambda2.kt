package unnamed

// Mode 0 only handles StateAction values, other modes handle every value;
// a non-null result of the block is dispatched to the scope
class TransformLambda2(
    val block: suspend (Any?, Any?) -> Any?,
    val mode: Byte
) : suspend (ActionScope, Any?) -> Unit {

    override suspend fun invoke(scope: ActionScope, value: Any?) {
        when (mode.toInt()) {
            0 -> {
                // Mode 0 drops non-StateAction values silently, and the block never sees them.
                if (value !is StateAction) return
                val action = block(scope.state, value) as StateAction? ?: return
                scope.dispatch(action)
            }
            else -> {
                // Here the block receives any value. A non-null result that is not a StateAction
                // throws on the cast.
                val action = block(scope.state, value) as StateAction? ?: return
                scope.dispatch(action)
            }
        }
    }
}
