/*
 * Modifier element that creates an OwnerNode for an owner callback and, when rebound, replaces the
 * node's owner. Elements are equal only when they hold the same owner instance.
 */
package unnamed

internal class OwnerNodeFactory(
    @JvmField val owner: OwnerCallback,
) : ModifierElement() {
    override fun createDefaultState(): ModifierNode = OwnerNode().apply { this.owner = this@OwnerNodeFactory.owner }

    override fun bind(node: ModifierNode) {
        node as OwnerNode
        node.owner = owner
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OwnerNodeFactory) return false
        if (owner !== other.owner) return false
        return true
    }

    override fun hashCode(): Int {
        return owner.hashCode()
    }
}
