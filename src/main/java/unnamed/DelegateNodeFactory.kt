/*
 * Builds DelegateNode objects that hold a three-argument function, and copies that same function
 * into existing nodes on bind.
 */
package unnamed

private class DelegateNodeFactory(
    val delegate: Function3<Any?, Any?, Any?, Any?>
): AbstractSession() {
    override fun bind(node: ModifierNode) {
        (node as DelegateNode).delegate = delegate
    }

    /**
     * Two factories are equal only when they hold the very same function object, which keeps this
     * consistent with hashCode on delegate.
     */
    override fun equals(other: Any?) = this === other ||
            other is DelegateNodeFactory &&
            other.delegate === delegate

    override fun hashCode() = delegate.hashCode()

    override fun createDefaultState() = DelegateNode().apply {
        this.delegate = this@DelegateNodeFactory.delegate
    }
}
