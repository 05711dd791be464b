/*
 * A stateless Compose modifier element: one shared instance creates a fresh EmptyStateNode, and
 * equality by identity means Compose sees no change between recompositions.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

object EmptyStateSingleton : ModifierNodeElement<EmptyStateNode>() {

    // The node holds no state that needs updating.
    override fun update(node: EmptyStateNode) {
    }

    override fun create(): EmptyStateNode {
        return EmptyStateNode(0, null, 15)
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return 1739042953
    }
}
