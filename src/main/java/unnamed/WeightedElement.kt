/*
 * Modifier element that pushes a brush and width into a WeightedNode, both at creation and on
 * every bind.
 */
package unnamed

class WeightedElement(
    val brush: PaintSource,
    val width: Float
) : AbstractSession() {
    override fun createDefaultState(): ModifierNode {
        return WeightedNode().also {
            it.brush = brush
            it.width = width
        }
    }

    override fun bind(node: ModifierNode) {
        val weighted = node as WeightedNode
        weighted.brush = brush
        weighted.width = width
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeightedElement) return false
        // Brush is compared by identity and width by float equality, matching the hash built from
        // the same two fields.
        return brush === other.brush && width == other.width
    }

    override fun hashCode(): Int {
        return brush.hashCode() * 31 + width.hashCode()
    }
}
