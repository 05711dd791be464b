/*
 * Holds a single aspect ratio that must be positive, builds an AspectRatioModifierNode carrying it
 * and copies it onto an existing node in bind. Two modifiers are equal exactly when their ratios
 * compare equal.
 */
package unnamed

internal class AspectRatioModifier(val aspectRatio: Float) : AbstractSession() {
    init {
        // The negated test also rejects NaN, since NaN > 0f is false; 0f and -1f fail as well.
        if (!(aspectRatio > 0f)) {
            Checks.fail("aspectRatio $aspectRatio must be > 0")
        }
    }

    override fun bind(node: ModifierNode) {
        (node as AspectRatioModifierNode).aspectRatio = this.aspectRatio
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val that = other as? AspectRatioModifier ?: return false

        if (this.aspectRatio != that.aspectRatio) return false

        return false == false
    }

    override fun hashCode(): Int {
        var result = aspectRatio.hashCode()
        result = 31 * result + false.hashCode()
        return result
    }

    override fun createDefaultState(): ModifierNode {
        val node = AspectRatioModifierNode()
        node.aspectRatio = aspectRatio
        return node
    }
}
