/*
 * Modifier element that builds a CallbackNode for a callback and, when rebound to an existing
 * node, swaps in the new callback.
 */
package unnamed

internal class CallbackNodeFactory(
    @JvmField val callback: Callback,
) : ModifierElement() {

    override fun createDefaultState(): ModifierNode {
        return CallbackNode(callback)
    }

    override fun bind(node: ModifierNode) {
        node as CallbackNode

        node.callback = callback
        // The new callback runs with the node's payload right away, but only when the node is
        // enabled.
        if (node.enabled) {
            callback.invoke(node.payload)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackNodeFactory) return false

        // Equality is by reference identity of the callback, so distinct but equal callbacks still
        // make unequal elements.
        if (callback !== other.callback) return false

        return true
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
