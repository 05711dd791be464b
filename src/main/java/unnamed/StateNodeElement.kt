/*
 * Compose modifier element that creates a StateNode holding a SessionState and, on recomposition,
 * passes the new state to the existing node instead of recreating it.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class StateNodeElement(
    val state: SessionState
) : ModifierNodeElement<StateNode>() {

    override fun create(): StateNode {
        return StateNode().apply {
            this.state = this@StateNodeElement.state
        }
    }

    override fun update(node: StateNode) {
        node.state = this.state
    }

    /**
     * Hash and equality both use only state, so elements with equal states count as unchanged.
     */
    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        val element = other as? StateNodeElement ?: return false
        return this.state == element.state
    }
}
