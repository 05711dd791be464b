/*
 * A modifier element that ties a FocusRequesterNode to a FocusRequester. New nodes are created
 * with the requester already set. bind points an existing node at this element's requester,
 * calling into the old requester before the swap and the new one after it.
 */
package unnamed

class FocusRequesterElement(val focusRequester: FocusRequester) : AbstractSession() {
    override fun bind(node: ModifierNode) {
        val requesterNode = node as FocusRequesterNode
        requesterNode.focusRequester.a.k(requesterNode)
        requesterNode.focusRequester = focusRequester
        focusRequester.a.b(requesterNode)
    }

    /**
     * Equality and hashCode depend only on the requester, so two elements holding the same
     * requester compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusRequesterElement) return false
        val element = other
        if (focusRequester != element.focusRequester) return false
        return true
    }

    override fun hashCode(): Int {
        return focusRequester.hashCode()
    }

    override fun toString(): String {
        return "FocusRequesterElement(focusRequester=$focusRequester)"
    }

    override fun createDefaultState(): ModifierNode {
        val requesterNode = FocusRequesterNode()
        requesterNode.focusRequester = focusRequester
        return requesterNode
    }
}
