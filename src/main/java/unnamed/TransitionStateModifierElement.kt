/*
 * A modifier element that carries a scope state and a transition state into a
 * TransitionStateModifierNode. On update, the node's existing holders are refilled instead of
 * being replaced. Equality requires the same instances of both states.
 */
package unnamed

class TransitionStateModifierElement(
    val scopeState: ScopeState,
    val transitionState: Supplier2,
) : AbstractSession() {
    override fun create(): ModifierNode {
        return TransitionStateModifierNode(scopeState, transitionState)
    }

    override fun update(node: ModifierNode) {
        val stateNode = node as TransitionStateModifierNode
        // Writes into the holders' value fields, so the node keeps the same holder objects across
        // updates.
        stateNode.scopeStateHolder.value = scopeState
        stateNode.transitionStateHolder.value = transitionState
    }

    override fun equals(other: Any?): Boolean {
        // Reference identity on both fields. An element is always equal to itself, so no separate
        // this === other check is needed.
        return other is TransitionStateModifierElement && (other.transitionState === transitionState) && (other.scopeState === scopeState)
    }

    override fun hashCode(): Int {
        // Combines both hashes, so elements that are equal by identity always hash the same.
        return 31 * transitionState.hashCode() + scopeState.hashCode()
    }
}
