/*
 * Creates TargetSelectionNode instances for a callback and rebinds existing ones, with equality
 * based on the identity of that callback.
 */
package unnamed

internal class TargetSelectionNodeFactory(val target: Callback) : AbstractSession() {
    override fun bind(node: ModifierNode) {
        (node as TargetSelectionNode).also {
            it.target = target
            // When the node's config is enabled, the new target is also passed to the
            // coordinator's owner, if it has one.
            if (it.config.enabled) {
                NodeUtils.requireCoordinator(it, 2).owner?.updateCallback(target, true)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is TargetSelectionNodeFactory && target === other.target)
    }

    override fun hashCode(): Int {
        return target.hashCode()
    }

    override fun createDefaultState(): ModifierNode {
        return TargetSelectionNode(target)
    }

}
