/*
 * Creates ValueNode instances and rebinds existing ones to this factory's alignment. Unlike the
 * source factory, two factories are equal when their values are equal by equals, not by identity.
 */
package unnamed

internal class ValueNodeFactory(
    val value: Alignment3,
) : AbstractSession() {
    override fun createDefaultState(): ModifierNode {
        val node = ValueNode()
        node.value = value
        return node
    }

    override fun bind(node: ModifierNode) {
        // The cast assumes this factory made the node, because a node of any other type throws
        // ClassCastException.
        val valueNode = node as ValueNode
        valueNode.value = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ValueNodeFactory) {
            return false
        }
        val another = other
        return this.value == another.value
    }

    override fun hashCode(): Int {
        // The false term adds the same amount every time, so equal values still give equal hashes,
        // as equals requires.
        return value.hashCode() * 31 + false.hashCode()
    }
}
