/*
 * Wraps a NodeHolder as a ModifierElement whose default state is the holder's node; equality is
 * identity only, while the hash follows that node.
 */
package unnamed

class NodeAdapter(
    @JvmField val source: NodeHolder
) : ModifierElement() {

    override fun bind(node: HtModifierNode) {
        // Only checks the node's type.
        node as HypertextModifierNode
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return source.node.hashCode()
    }

    override fun createDefaultState(): HtModifierNode {
        return source.node
    }
}
