/*
 * Modifier element that carries a configuration lambda, creates a ConfigurableNode holding it, and
 * writes it onto an existing node when bound.
 */
package unnamed

class ConfigurableElement(
    val configure: (PropertyConfig) -> Unit
) : AbstractSession(), ConfigSource {
    override fun createInspectorInfo(): PropertyConfig = PropertyConfig().also {
        it.isMerging = false
        it.isClearing = true
        configure(it)
    }

    override fun createDefaultState(): ModifierNode = ConfigurableNode(
        false,
        true,
        configure,
    )

    override fun bind(node: ModifierNode) {
        (node as ConfigurableNode).configure = configure
    }

    /**
     * Equality is identity of the lambda, so two elements with separately created but
     * identical-looking lambdas are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigurableElement) return false
        return configure === other.configure
    }

    override fun hashCode(): Int = configure.hashCode()
}
