/*
 * Holds a toolbar's configuration as an element that builds a ProfileHeaderNode when first needed.
 * It later copies its nine values onto an existing node. Equality and hash code cover those same
 * values and decide whether two elements count as the same.
 */
package unnamed

internal class ProfileHeaderElement(
    private val contentPadding: ToolbarTheme,
    private val startIcon: IconSpec?,
    private val endIcon: IconSpec?,
    private val subtitle: IconSpec?,
    private val layout: ToolbarSlots,
    private val insets: ToolbarDimens,
    private val enabled: ToolbarTextState,
    private val colors: Supplier2,
    private val shape: ToolbarStyle,
) : AbstractSession<ProfileHeaderNode>() {
    override fun createDefaultState(): ProfileHeaderNode = ProfileHeaderNode(
        contentPadding = contentPadding,
        startIcon = startIcon,
        endIcon = endIcon,
        subtitle = subtitle,
        layout = layout,
        insets = insets,
        enabled = enabled,
        colors = colors,
        shape = shape,
    )

    /**
     * Overwrites every field of a reused node in place, so that node ends up matching one freshly
     * made by createDefaultState.
     */
    override fun bind(node: ProfileHeaderNode) {
        node.contentPadding = contentPadding
        node.startIcon = startIcon
        node.endIcon = endIcon
        node.subtitle = subtitle
        node.layout = layout
        node.insets = insets
        node.enabled = enabled
        node.colors = colors
        node.shape = shape
    }

    /**
     * enabled and colors are compared by identity, so separate instances holding equal content
     * make the elements unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ProfileHeaderElement) {
            return false
        }
        return other.contentPadding == contentPadding &&
                other.startIcon == startIcon &&
                other.endIcon == endIcon &&
                other.subtitle == subtitle &&
                other.layout == layout &&
                other.insets == insets &&
                other.enabled === enabled &&
                other.colors === colors &&
                other.shape == shape
    }

    override fun hashCode(): Int {
        var result = contentPadding.hashCode()
        result = 31 * result + (startIcon?.hashCode() ?: 0)
        result = 31 * result + (endIcon?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + layout.hashCode()
        result = 31 * result + insets.hashCode()
        result = 31 * result + colors.hashCode()
        // Shape joins before the last multiply and enabled is added after it; equal elements still
        // produce equal hashes.
        result = 31 * (result + shape.hashCode())
        result += enabled.hashCode()
        return result
    }
}
