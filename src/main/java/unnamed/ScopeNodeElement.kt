/*
 * Modifier element that creates a ScopeNode holding the session and, on update, stores the session
 * on the node and passes it to the node's host; equality and hash depend only on the session.
 */
package unnamed

internal class ScopeNodeElement(
    scope: FocusTextInputSessionImpl
) : AbstractSession() {

    private val scope: FocusTextInputSession = scope

    override fun create(): ModifierNode = ScopeNode().also { it.scope = scope }

    override fun update(node: ModifierNode) {
        val node = node as ScopeNode
        node.scope = scope
        node.requireHost().updateScope(scope)
    }

    override fun hashCode(): Int = scope.hashCode()

    override fun equals(other: Any?): Boolean = other is ScopeNodeElement && other.scope == scope
}
