/*
 * Key that gives a node state its selection and scope handler. createDefaultState fills both into
 * a new node, and bind copies them onto an existing one.
 */
package unnamed

internal class ListingKey(val selection: SelectionState, val scope: ScopeHandler, val identifier: Any): AbstractSession() {

    override fun bind(node: ModifierNode) {
        (node as NodeState).apply {
            this.selection = this@ListingKey.selection
            this.scope = this@ListingKey.scope
        }
    }

    override fun createDefaultState(): ModifierNode = NodeState().apply {
        this.selection = this@ListingKey.selection
        this.scope = this@ListingKey.scope
    }

    // The handler is left out of equality and the hash code.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || ListingKey::class.java != other::class.java) return false
        other as ListingKey
        // Selection is compared by identity and identifier by equals, so equal but distinct
        // selection objects make unequal keys.
        if (selection !== other.selection) return false
        if (identifier != other.identifier) return false
        return true
    }

    override fun hashCode(): Int = HashCodes.combine(selection.hashCode() * 31, 31, false) + identifier.hashCode()
}
