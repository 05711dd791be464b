/*
 * Creates a TouchGestureHandler from a callback and an optional GestureSource. On update it pushes
 * the GestureSource and callback into the node, with fixed values for the other update arguments.
 * equals needs an equal GestureSource and the very same callback instance. hashCode folds the
 * GestureSource, the callback and the same constant slots in argument order, so equal elements get
 * equal hashes.
 */
package unnamed

private class touchGestureHandlerModifier(
    private val callback: Callback2,
    private val textStyle: GestureSource?,
) : bi6<TouchGestureHandler>() {
    override fun w(): TouchGestureHandler {
        return TouchGestureHandler(callback, textStyle)
    }

    override fun Q(node: TouchGestureHandler) {
        // The enabled state is read before update, and only a node that was already enabled gets
        // the disable-then-enable cycle afterwards.
        val wasPreviouslyEnabled = !node.disabled
        node.update(textStyle, null, false, true, null, null, callback)
        if (wasPreviouslyEnabled) {
            node.updateEnabled(false)
            node.updateEnabled(true)
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is touchGestureHandlerModifier) return false
        if (textStyle != other.textStyle) return false
        if (callback !== other.callback) return false
        return true
    }

    override fun hashCode(): Int {
        // Slots without a value contribute 0 to the hash
        var result = textStyle?.hashCode() ?: 0
        result = 31 * result
        result = 31 * result + false.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result
        result = 31 * result
        result = 31 * result + callback.hashCode()
        result = 31 * result
        result = 31 * result
        result = 31 * result
        result = 31 * result + true.hashCode()
        return result
    }
}
