/*
 * Builds a hover-icon node from its icon with a null second argument, and on bind pushes a changed
 * icon into an existing node; equality and hashing depend only on the icon.
 */
package unnamed

internal class PointerHoverIconElement(
    val icon: PointerIcon
) : AbstractSession<PointerHoverIconModifierNode>() {
    override fun createDefaultState(): PointerHoverIconModifierNode {
        return PointerHoverIconModifierNode(icon, null)
    }

    override fun bind(state: PointerHoverIconModifierNode) {
        if (state.icon != icon) {
            state.icon = icon
            // The icon is refreshed immediately only when the node overrides descendants;
            // otherwise just the stored value changes.
            if (state.overrideDescendants) state.invalidatePointerIcon()
        }
    }

    override fun equals(
        other: Any?
    ): Boolean {
        if (this === other) return true
        if (other !is PointerHoverIconElement) return false
        if (icon != other.icon) return false
        return true
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        // The constant false term shifts every hash equally, so hashes still differ only by icon,
        // matching equals.
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "PointerHoverIconModifierElement(" +
            "icon=$icon, " +
            "overrideDescendants=false" +
            ")"
    }
}
