/*
 * Creates SourceNode instances and rebinds existing ones to this factory's callback. Two factories
 * count as equal only when they hold the very same callback instance.
 */
package unnamed

internal class SourceNodeFactory(
    val source: Callback3,
) : AbstractSession() {
    override fun createDefaultState(): ModifierNode {
        val node = SourceNode()
        node.source = source
        return node
    }

    override fun bind(node: ModifierNode) {
        // The cast assumes this factory made the node, because a node of any other type throws
        // ClassCastException.
        val sourceNode = node as SourceNode
        sourceNode.source = source
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SourceNodeFactory) {
            return false
        }
        val another = other
        return this.source === another.source
    }

    override fun hashCode(): Int {
        // Identical references always have the same hash, so this stays consistent with the
        // identity check in equals.
        return source.hashCode()
    }
}
