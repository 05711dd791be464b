/*
 * Ties a LinkedNode to a LinkedState and keeps the state's node set in step. Elements compare and
 * hash by state alone.
 */
package unnamed

internal class LinkedNodeElement(
    val state: LinkedState?,
) : AbstractSession<LinkedNode>() {
    override fun createDefaultState(): LinkedNode =
        LinkedNode().apply { attached = state }

    override fun bind(th: LinkedNode) {
        // The node leaves its previous state before joining the new one, so it is never listed
        // under two states.
        th.attached?.let { old -> old.nodes.remove(th) }
        state?.let { new -> new.nodes.add(th) }
        th.attached = state
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is LinkedNodeElement && state == other.state)

    override fun hashCode(): Int = state.hashCode()
}
