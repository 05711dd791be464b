/*
 * Modifier element that creates an OffsetNode from two offsets and rewrites them on an existing
 * node during update.
 */
package unnamed

internal class FloatPairElement(val offsetX: Float, val offsetY: Float): ModifierNodeElement<OffsetNode>() {
    override fun equals(other: Any?): Boolean {
        return other is FloatPairElement && FloatEquality.areEqual(offsetX, other.offsetX) && FloatEquality.areEqual(offsetY, other.offsetY)
    }

    /**
     * Mixes both offsets with a factor of 31.
     */
    override fun hashCode(): Int = offsetX.hashCode().times(31) + offsetY.hashCode()

    override fun create(): OffsetNode = OffsetNode().also {
        it.offsetX = offsetX
        it.offsetY = offsetY
    }

    override fun update(node: OffsetNode) {
        node.offsetX = offsetX
        node.offsetY = offsetY
    }
}
