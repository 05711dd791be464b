/*
 * Creates and updates a StateUpdateNode from a value, an enabled flag and an index. update
 * recomputes the cached value and invalidates the node only when one of these three fields
 * changed. equals and hashCode use the same three fields.
 */
package unnamed

internal class StateUpdateElement(
    val value: StoryScope,
    enabled: Int,
    val index: Int
) : AbstractSession<StateUpdateNode>() {

    /**
     * The Int argument becomes a Boolean, so any nonzero value means enabled.
     */
    val enabled: Boolean = enabled != 0

    override fun create(): StateUpdateNode {
        val node = StateUpdateNode()
        node.value = value
        node.enabled = enabled
        node.index = index
        // Each new node starts with lastWidth and lastHeight set to -1.
        node.lastWidth = -1
        node.lastHeight = -1
        return node
    }

    override fun update(node: StateUpdateNode) {
        if (node.value != value || node.enabled != enabled || node.index != index) {
            node.value = value
            node.enabled = enabled
            node.index = index

            // Recalculate values
            node.cachedValue = Objects2.mergeScope(value, node.requireCoordinator().density)

            // Invalidate node
            node.needsUpdate = true
            NodeUpdater.invalidate(node)
        }
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + (if (enabled) 1 else 0)
        result = 31 * result + index
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateUpdateElement) return false

        if (value != other.value) return false
        if (enabled != other.enabled) return false
        if (index != other.index) return false

        return true
    }
}
