/*
 * CallbackHolder is a modifier element that creates or updates a CallbackNode with its listener
 * and resets the node's packed value; two holders are equal only when they hold the same listener
 * instance.
 */
package unnamed

private class CallbackHolder(val listener: Callback3) : ModifierElement<CallbackNode>() {
    override fun create(): CallbackNode {
        val node = CallbackNode()
        node.listener = listener
        // Both packed 32-bit halves set to Int.MIN_VALUE.
        node.packedValue = -9223372034707292160L
        return node
    }

    override fun update(node: CallbackNode) {
        node.listener = listener
        node.packedValue = -9223372034707292160L
    }

    override fun hashCode() = listener.hashCode()

    override fun equals(other: Any?): Boolean {
        val oll = other as? CallbackHolder ?: return false

        return listener === oll.listener
    }
}
