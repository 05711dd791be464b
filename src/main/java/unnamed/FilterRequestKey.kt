/*
 * Value key that carries seven filter settings. It creates a FilterRequestNode from them or pushes
 * them into an existing node through update. equals and hashCode cover the same seven fields.
 */
package unnamed

internal class FilterRequestKey(
    @JvmField val request: FilterRequest?,
    @JvmField val sortOrder: SortOrder?,
    @JvmField val showHidden: Boolean,
    @JvmField val compact: Boolean,
    @JvmField val query: String?,
    @JvmField val scope: FilterScope?,
    @JvmField val mode: FilterMode
) : AbstractSession<FilterRequestNode>() {
    override fun createDefaultState(): FilterRequestNode = FilterRequestNode(
        request, sortOrder, showHidden, compact, query, scope, mode
    )
    override fun bind(node: FilterRequestNode) {
        node.update(request, sortOrder, showHidden, compact, query, scope, mode)
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            // Requires exactly the same runtime class, so a subclass instance never equals this
            // key. mode is compared by reference and the other fields with equals.
            if (other != null && FilterRequestKey::class.java == other.javaClass) {
                other as FilterRequestKey
                if (request == other.request && sortOrder == other.sortOrder && showHidden == other.showHidden &&
                    compact == other.compact && query == other.query && scope == other.scope && mode === other.mode
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * A 31-multiplier chain where each null field counts as 0. Both booleans go through
     * HashCodes.mix, and mode is added last without a multiplier.
     */
    override fun hashCode(): Int {
        val requestHash = (request?.hashCode() ?: 0) * 31
        val flagsHash = HashCodes.mix(
            HashCodes.mix((requestHash + (sortOrder?.hashCode() ?: 0)) * 31, 31, showHidden), 31, compact
        )
        val queryHash = (flagsHash + (query?.hashCode() ?: 0)) * 31
        // the scope contributes the hash of its wrapped int
        val scopeHash = (queryHash + (scope?.let { Integer.hashCode(it.value) } ?: 0)) * 31
        return mode.hashCode() + scopeHash
    }
}
