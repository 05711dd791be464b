/*
 * A modifier element that holds a SharedTransitionScope for a root node. Equality, hashing and the
 * string form all depend only on that scope. On update, the node reruns
 * CommonUtils.observeSnapshot with the new scope's onChanged before storing the new scope.
 * Creating a node only assigns the scope.
 */
package unnamed

internal class SharedTransitionScopeRootElement(
    val scope: SharedTransitionScope,
) : AbstractSession() {
    override fun create(): ModifierNode {
        var node = SharedTransitionScopeRootNode()
        node.scope = scope
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other !is SharedTransitionScopeRootElement) {
            false
        } else scope == other.scope
    }

    override fun hashCode(): Int {
        return scope.hashCode()
    }

    override fun toString(): String {
        return "SharedTransitionScopeRootModifierElement(sharedTransitionScope=${scope})"
    }

    override fun update(node: ModifierNode) {
        val rootNode = node as SharedTransitionScopeRootNode
        val old0 = rootNode.scope
        val new0 = scope
        // Uses equals, not identity, so an equal scope instance skips the observe call but is
        // still stored on the next line.
        if (new0 != old0) {
            CommonUtils.observeSnapshot(rootNode, new0.onChanged)
        }
        // Stored after the observe call, so during that call the node still holds the old scope.
        rootNode.scope = new0
    }
}
