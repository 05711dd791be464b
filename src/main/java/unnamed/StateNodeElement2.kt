/*
 * Modifier element carrying a NodeState: new and rebound StateNodes get that state with enabled
 * set to true, and equality depends on state alone.
 */
package unnamed

class StateNodeElement2 (val state: NodeState): AbstractSession() {
    override fun bind(node: ModifierNode) {
        val stateNode = node as StateNode
        stateNode.state = state
        stateNode.enabled = true
    }

    override fun equals(other: Any?): Boolean {
        return other is StateNodeElement2 && state == other.state
    }

    override fun hashCode(): Int {
        // Only the state hash varies; the true term is constant, so equal states give equal
        // hashes, as equals requires.
        val combined = HashCodes.combine(state.hashCode() * 31, 31, false)
        return true.hashCode() + combined
    }

    override fun createDefaultState(): ModifierNode {
        val stateNode = StateNode()
        stateNode.state = state
        stateNode.enabled = true
        return stateNode
    }
}
