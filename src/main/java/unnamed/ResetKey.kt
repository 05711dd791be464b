/*
 * Singleton key that creates a fresh ResetNode, binds nothing and equals only itself.
 */
package unnamed

internal object ResetKey : AbstractSession<ResetNode>() {
    override fun createDefaultState(): ResetNode = ResetNode()
    override fun bind(node: ResetNode) {}

    override fun equals(other: Any?): Boolean = other === this
    override fun hashCode(): Int = 1019320052
}
