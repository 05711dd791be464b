/*
 * Wraps a source and resolver, attaching the resolved value to a new ExtendedState on creation and
 * re-resolving on every bind, even when nothing changed. Equality and hashing cover both source
 * and resolver.
 */
package unnamed

private class ProviderModifierElement(
    val source: ProviderSource,
    val resolver: ProviderResolver
) : AbstractSession<ExtendedState>() {
    override fun createDefaultState() =
        ExtendedState().apply {
            val newState = resolver.resolve(source)
            state = newState
            attach(newState)
        }

    override fun bind(state: ExtendedState) {
        // Resolving before detaching means a throwing resolve leaves the previously attached value
        // in place.
        val newState = resolver.resolve(source)
        // Detach the previous value before attaching the newly resolved one
        state.detach(state.state)
        state.state = newState
        state.attach(newState)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProviderModifierElement) return false

        if (source != other.source) return false
        if (resolver != other.resolver) return false

        return true
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + resolver.hashCode()
        return result
    }
}
