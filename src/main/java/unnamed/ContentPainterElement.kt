/*
 * Describes a painter-drawing modifier whose alpha is fixed at 1.0 with no color filter.
 * createDefaultState builds a PainterNode from the three fields, and bind copies them onto an
 * existing node. bind compares intrinsic sizes before overwriting the painter, so layout is
 * remeasured only when the size changed, while drawing is always invalidated. equals and hashCode
 * use the same fields, so two elements with matching fields compare equal.
 */
package unnamed

class ContentPainterElement(
    private val painter: ArticleImage,
    private val alignment: Alignment3,
    private val contentScale: ScaleMode
) : ModifierElement() {
    override fun bind(node: ModifierNode) {
        val painterNode = node as PainterNode
        // This must run before the painter is replaced, because it reads the node's old painter.
        val sizeUnchanged = SizeUtils.sizeEquals(painterNode.painter.intrinsicSize, painter.intrinsicSize)
        painterNode.painter = painter
        painterNode.alignment = alignment
        painterNode.contentScale = contentScale
        painterNode.alpha = 1.0f
        if (!sizeUnchanged) {
            LayoutModifiers.invalidateMeasurements(painterNode)
        }
        DrawModifiers.invalidateDraw(painterNode)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentPainterElement) return false
        // The painter is compared by identity, not by equals.
        if (painter !== other.painter) return false
        if (alignment != other.alignment) return false
        if (contentScale != other.contentScale) return false
        return java.lang.Float.compare(1.0f, 1.0f) == 0
    }

    override fun hashCode(): Int {
        var result = painter.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        return HashUtils.combineHash(result * 31, 1.0f, 31)
    }

    override fun toString(): String {
        return "ContentPainterElement(painter=$painter, alignment=$alignment, contentScale=$contentScale, alpha=1.0, colorFilter=null)"
    }

    override fun createDefaultState(): ModifierNode {
        return PainterNode().apply {
            painter = this@ContentPainterElement.painter
            alignment = this@ContentPainterElement.alignment
            contentScale = this@ContentPainterElement.contentScale
            alpha = 1.0f
        }
    }
}
