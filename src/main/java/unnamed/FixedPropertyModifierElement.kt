/*
 * A parameterless modifier element whose node always gets the horizontalCenter alignment, both
 * when it is created and on every update. Any two instances are equal, and the hash is a constant,
 * which keeps hashing consistent with equality.
 */
package unnamed

class FixedPropertyModifierElement : AbstractSession() {
    override fun create(): ModifierNode {
        val alignment = HorizontalAlignmentKt.horizontalCenter
        val node = WrapperFactory()
        node.source = alignment
        return node
    }

    override fun update(node: ModifierNode) {
        (node as WrapperFactory).source = HorizontalAlignmentKt.horizontalCenter
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if ((other as? FixedPropertyModifierElement) == null) return false
        val alignment = HorizontalAlignmentKt.horizontalCenter
        // Compares the alignment with itself, so every instance of this class that reaches this
        // line is equal.
        return alignment == alignment
    }

    override fun hashCode(): Int {
        return java.lang.Float.floatToIntBits(0.0f)
    }
}
