/*
 * Compose modifier element that creates a ReferenceNode for its source and, on update, points the
 * existing node at the new source. Elements are equal only when they hold the same source
 * instance.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ReferenceNodeElement(
    private val source: ReferenceSource,
) : ModifierNodeElement<ReferenceNode>() {

    override fun create() = ReferenceNode(source)


    override fun update(node: ReferenceNode) {
        node.source = source
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferenceNodeElement) return false
        return source === other.source
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }


}
