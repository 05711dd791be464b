/*
 * Creates and rebinds TargetNode instances that carry a callback. Two factories are equal only
 * when they hold the identical callback object.
 */
package unnamed

internal class TargetNodeFactory(
    val target: Callback
) : AbstractSession() {
    override fun bind(node: ModifierNode) {
        (node as TargetNode).callback = target
    }

    override fun equals(other: Any?) = this === other ||
            (other is TargetNodeFactory && target === other.target)

    override fun hashCode(): Int = target.hashCode()

    override fun createDefaultState(): ModifierNode = TargetNode().apply {
        callback = target
    }
}
