/*
 * Holds a fixed width and height for a LottieAnimationSizeNode. create copies them onto a new
 * node, and update copies them onto an existing one. Equality compares both sizes.
 */
package unnamed

internal class LottieAnimationSizeElement(
    private val width: Int,
    private val height: Int
) : AbstractSession() {

    override fun create(): LottieAnimationSizeNode {
        val node = LottieAnimationSizeNode()
        node.width = this.width
        node.height = this.height
        return node
    }

    override fun update(node: ModifierNode) {
        val modifierNode = node as LottieAnimationSizeNode
        modifierNode.width = this.width
        modifierNode.height = this.height
    }

    override fun hashCode(): Int {
        // Combines the two sizes as width × 31 + height; for example, width 2 and height 3 give
        // 65.
        return Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LottieAnimationSizeElement) return false
        val that = other
        if (this.width != that.width) return false
        if (this.height != that.height) return false
        return true
    }

    override fun toString(): String {
        return IntHashUtil.formatPair(
            this.width,
            this.height,
            "LottieAnimationSizeElement(width=",
            ", height=",
            ")"
        )
    }
}
