/*
 * A modifier element that creates a ShapeModifierNode holding the shape and delegating to a
 * ShapeDelegateNode wired with a callback. Updates only replace the shape, and equality and
 * hashing both depend on the shape instance alone.
 */
package unnamed

internal class ShapeModifierElement(val shape: ComposableLambda) : AbstractSession() {
    override fun create(): ModifierNode {
        val node = ShapeModifierNode()
        node.shape = shape
        // The delegate node reports back to the created node
        val callback = NodeCallback(node, 4)
        val delegateNode = ShapeDelegateNode()
        delegateNode.callback = callback
        node.delegate(delegateNode)
        return node
    }

    override fun update(node: ModifierNode) {
        (node as ShapeModifierNode).shape = shape
    }

    override fun equals(other: Any?): Boolean {
        // Uses reference identity, so a new lambda instance counts as a different element even if
        // its behaviour is identical.
        return this === other || other is ShapeModifierElement && shape === other.shape
    }

    override fun hashCode(): Int {
        return shape.hashCode()
    }
}
