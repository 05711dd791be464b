/*
 * Modifier element that describes a surface node through eight settings. createDefaultState builds
 * a SurfaceNode from the shared DefaultModifier, visibility, color filter and shape, then copies
 * the remaining settings onto it. bind updates an existing node and tracks whether alignment or
 * selected changed, passing that flag to updateState with the other settings. Callbacks and
 * clipping are overwritten without any check. equals and hashCode cover the same fields.
 */
package unnamed

class SurfaceElement(
    private val alignment: ElementState,
    private val shape: Axis,
    private val visible: Boolean,
    private val colorFilter: InteractionFlow?,
    private val clipped: Boolean,
    private val onStart: TriFunction,
    private val onEnd: TriFunction,
    private val selected: Boolean
) : ModifierElement() {

    override fun bind(node: ModifierNode) {
        val surface = node as SurfaceNode
        // Only alignment and selected set this flag. For example, keeping the same alignment while
        // selected goes from false to true gives changed = true.
        var changed = false
        if (surface.alignment != alignment) {
            surface.alignment = alignment
            changed = true
        }
        if (surface.selected != selected) {
            surface.selected = selected
            changed = true
        }

        surface.onStart = onStart
        surface.onEnd = onEnd
        surface.clipped = clipped
        surface.updateState(DefaultModifier, visible, colorFilter, shape, changed)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SurfaceElement || alignment != other.alignment) return false
        // shape is compared by reference, while the other fields use equals.
        if (shape !== other.shape) return false
        if (visible != other.visible) return false
        if (colorFilter != other.colorFilter) return false
        if (clipped != other.clipped) return false
        if (onStart != other.onStart) return false
        if (onEnd != other.onEnd) return false
        return selected == other.selected
    }

    override fun hashCode(): Int {
        var result = alignment.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + visible.hashCode()
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        result = 31 * result + clipped.hashCode()
        result = 31 * result + onStart.hashCode()
        result = 31 * result + onEnd.hashCode()
        return 31 * result + selected.hashCode()
    }

    override fun createDefaultState(): ModifierNode {
        return SurfaceNode(DefaultModifier, visible, colorFilter, shape).apply {
            this.alignment = this@SurfaceElement.alignment
            this.clipped = this@SurfaceElement.clipped
            this.onStart = this@SurfaceElement.onStart
            this.onEnd = this@SurfaceElement.onEnd
            this.selected = this@SurfaceElement.selected
        }
    }

    companion object {
        /**
         * Shared by every instance and passed to each node that is created or bound.
         */
        val DefaultModifier = DefaultModifierHolder(22)
    }
}
