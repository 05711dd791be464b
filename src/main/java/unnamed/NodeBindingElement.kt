/*
 * Compose modifier element that hands node to a BindingModifierNode; create and update both store
 * it and set needsUpdate.
 */
package unnamed

private class NodeBindingElement(val node: BindingNode) : ModifierNodeElement<BindingModifierNode>() {
    override fun create() = BindingModifierNode().also {
        it.node = node
        it.needsUpdate = true
    }

    override fun update(node: BindingModifierNode) {
        node.node = this.node
        node.needsUpdate = true
    }

    /**
     * Equal only when both hold the same node instance, so an unchanged binding compares equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeBindingElement) return false
        return this.node === other.node
    }

    override fun hashCode(): Int {
        var result = node.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }
}
