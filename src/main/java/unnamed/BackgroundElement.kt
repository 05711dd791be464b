/*
 * Turns a background's color, optional brush and outline shape into a ShapeNode. create builds a
 * new node from these values, and update copies them onto an existing node. equals and hashCode
 * let callers tell whether the element changed. Alpha is fixed at 1.0 on both paths.
 */
package unnamed

internal class BackgroundElement(
    color: Long,
    brush: PaintBrush?,
    shape: OutlineShape,
    defaultsMask: Int,
) : ModifierElement() {
    // Bit 0 of the mask selects the unspecified color, bit 1 drops the brush.
    @JvmField
    val color: Long = if ((defaultsMask and 1) != 0) ColorDefaults.UNSPECIFIED else color

    @JvmField
    val brush: PaintBrush? = if ((defaultsMask and 2) != 0) null else brush

    @JvmField
    val shape: OutlineShape = shape

    override fun update(elementNode: ElementNode) {
        val node = elementNode as ShapeNode
        node.color = color
        node.brush = brush
        node.alpha = 1.0f
        val current = node.shape
        val shape = this.shape
        if (current != shape) {
            node.shape = shape
            // The layout invalidation runs only when the shape differs by equals. Color and brush
            // changes reach the node through the draw invalidation below, which every update
            // triggers.
            LayoutInvalidation.invalidate(node)
        }
        DrawInvalidation.invalidate(node)
    }

    override fun equals(other: Any?): Boolean {
        val element = if (other is BackgroundElement) other else null
        if (element != null) {
            val otherColor = element.color
            if (ColorComparison.sameValue(this.color, otherColor) && brush == element.brush && shape == element.shape) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val i = color.hashCode() * 31
        val brush = this.brush
        // Combines the color, the brush (0 when null) and the fixed alpha 1.0 with factor 31, then
        // adds the shape's hash.
        val d = HashCodes.mixFloat((i + (brush?.hashCode() ?: 0)) * 31, 1.0f, 31)
        return shape.hashCode() + d
    }

    override fun create(): ElementNode {
        val node = ShapeNode()
        node.color = color
        node.brush = brush
        node.alpha = 1.0f
        node.shape = shape
        node.shapeSize = 9205357640488583168L
        return node
    }
}
