/*
 * Wraps a callback in a session node that copies it into an ActionState, whether binding an
 * existing state or creating a default one.
 */
package unnamed

internal class ActionNode(
    val action: Callback
) : AbstractSession<ActionState>() {
    override fun bind(node: ActionState) = node.run {
        this.action = this@ActionNode.action
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNode) return false
        return action === other.action
    }

    override fun hashCode(): Int = action.hashCode()

    override fun createDefaultState() = ActionState().also { it.action = action }
}
