/*
 * A modifier element that creates a ShapeNode and, on update, copies its shape into the node.
 */
package unnamed

internal class ShapeNodeElement(
    val shape: Supplier2
) : AbstractSession() {
    
    override fun createDefaultState(): ModifierNode {
        return ShapeNode(shape)
    }
    
    override fun bind(node: ModifierNode) {
        val shapeNode = node as ShapeNode
        shapeNode.shape = shape
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShapeNodeElement) return false
        // Shapes are compared by reference, so equal instances always share the same hashCode.
        return shape === other.shape
    }
    
    override fun hashCode(): Int {
        return shape.hashCode()
    }
}
