/*
 * Carries a payload and a weight into a WeightedValueNode, both when a node is created and when an
 * existing one is bound. Equality and hashing use both fields.
 */
package unnamed

private class WeightedValue(
    val payload: Any?,
    val weight: Float,
) : AbstractSession<Any?>() {

    override fun bind(node: ModifierNode) {
        (node as WeightedValueNode).let { value ->
            value.weight = this.weight
            value.payload = this.payload
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other is WeightedValue) {
            if (other.weight == weight && other.payload == payload) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Combines the weight and payload hashes with the factor 31; Int overflow wraps around
        // silently.
        return weight.hashCode() * 31 + (payload?.hashCode() ?: 0)
    }

    override fun createDefaultState(): ModifierNode = WeightedValueNode().also {  value ->
        value.weight = this.weight
        value.payload = this.payload

    }
}
