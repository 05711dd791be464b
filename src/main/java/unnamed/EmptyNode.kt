/*
 * Singleton modifier element whose bind only casts the node; it is equal only to itself.
 */
package unnamed

private object EmptyNode : AbstractSession() {
    override fun createDefaultState(): ModifierNode = EmptyModifierNode()

    override fun bind(node: ModifierNode) {
        node as EmptyModifierNode
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return -659549572
    }
}
