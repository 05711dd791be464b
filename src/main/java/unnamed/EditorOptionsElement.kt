/*
 * Builds and refreshes an EditorOptionsNode from five constructor values. create makes a fresh
 * node, and update copies the values onto an existing node. equals and hashCode let two elements
 * with the same values count as equal.
 */
package unnamed

internal class EditorOptionsElement(
    val expanded: Boolean,
    val state: ScreenState?,
    val wrapped: Boolean,
    val params: SectionParams,
    val mode: Callback,
) : AbstractSession<EditorOptionsNode>() {

    override fun create(): EditorOptionsNode {
        val params = params
        val mode = mode
        val expanded = expanded
        val state = state
        val wrapped = wrapped
        return EditorOptionsNode(expanded, state, wrapped, params, mode)
    }

    override fun update(node: EditorOptionsNode) {
        // Only a change in expanded calls NodeInvalidator. mode and the options below are pushed
        // on every update without invalidating the node.
        if (node.expanded != expanded) {
            node.expanded = expanded
            NodeInvalidator.invalidate(node)
        }

        node.mode = mode

        // The node's own savedState goes back in as backupState, so updateOptions gets the state
        // the node already holds.
        val backupState = node.savedState
        node.updateOptions(
            menuItems = state,
            shadowElevation = null,
            autoSelect = false,
            stickyHeader = wrapped,
            composeHost = null,
            hostFactory = params,
            backupState = backupState
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as EditorOptionsElement

        if (expanded != other.expanded) return false
        if (state != other.state) return false
        if (wrapped != other.wrapped) return false
        if (params != other.params) return false
        // mode is compared by reference, so two distinct callback objects make the elements
        // unequal even if they behave alike.
        if (mode !== other.mode) return false

        return true
    }

    override fun hashCode(): Int {
        val result = expanded.hashCode() * 31
        val state = state
        val withFlags = HashCombiner.withBoolean(
            HashCombiner.withBoolean((result + (state?.hashCode() ?: 0)) * 961, 31, false),
            31,
            wrapped
        )
        val withParams = HashMixing.withValue(params.value, withFlags, 31)
        return mode.hashCode() + withParams
    }
}
