/*
 * Wraps a function that maps the node's InsetsHolder to an InsetsValue. bind swaps in a new mapper
 * and recomputes the value when a holder is already present.
 */
package unnamed

private class MapperElement(
    @JvmField val mapper: (InsetsHolder) -> InsetsValue
) : AbstractSession() {

    override fun createDefaultState(): ModifierNode = InsetsAwareFragment(ComposeUtils.defaultInsets).apply {
        insetsMapper = mapper
    }

    override fun bind(node: ModifierNode) {
        (node as InsetsAwareFragment).run {
            // Mappers compare by identity, so a new lambda instance counts as a change;
            // onValueChanged fires only when the mapped value differs.
            if (insetsMapper !== mapper) {
                insetsMapper = mapper
                val holder = insetsHolder
                if (holder != null) {
                    val newValue = mapper(holder)
                    if (newValue != insetsValue) {
                        insetsValue = newValue
                        onValueChanged()
                    }
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapperElement) return false

        return mapper === other.mapper
    }

    override fun hashCode(): Int {
        return mapper.hashCode()
    }
}
