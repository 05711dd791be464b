/*
 * Describes per-side padding, with each side defaulting to NaN, and copies all four sides and
 * rtlAware onto a new node or, in bind, onto an existing one.
 */
package unnamed

internal class PaddingElement(
    val left: Float = Float.NaN,
    val top: Float = Float.NaN,
    val right: Float = Float.NaN,
    val bottom: Float = Float.NaN,
    val rtlAware: Boolean,
) : AbstractSession<PaddingNode>() {
    override fun createDefaultState(): PaddingNode {
        val node = PaddingNode()
        node.left = left
        node.top = top
        node.right = right
        node.bottom = bottom
        node.rtlAware = rtlAware
        return node
    }

    override fun bind(th: PaddingNode) {
        th.left = left
        th.top = top
        th.right = right
        th.bottom = bottom
        th.rtlAware = rtlAware
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Sides are compared through FloatCompare.equalsFloat rather than ==.
        return other is PaddingElement &&
            FloatCompare.equalsFloat(left, other.left) &&
            FloatCompare.equalsFloat(top, other.top) &&
            FloatCompare.equalsFloat(right, other.right) &&
            FloatCompare.equalsFloat(bottom, other.bottom) &&
            rtlAware == other.rtlAware
    }

    override fun hashCode(): Int {
        // The left side's hash seeds the result, each other side is folded in with multiplier 31,
        // and rtlAware is added last.
        var result = left.hashCode() * 31
        result = Strings.combineHash(result, top, 31)
        result = Strings.combineHash(result, right, 31)
        result = Strings.combineHash(result, bottom, 31)
        return rtlAware.hashCode() + result
    }
}
