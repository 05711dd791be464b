package net.synevio.components.network.model.snacks

import kotlinx.serialization.Serializable

/**
 * Offset for more items to load.
 */
@Serializable
data class Offset (
    private val start: Int = 0,
    private val count: Int = 0
) {
    companion object {
        const val MAX_COUNT = 50
    }

    /**
     * Also runs when decoding, so count 51 throws IllegalArgumentException; 50 passes.
     */
    init {
        // check offset requirements
        require(count <= MAX_COUNT) { "count must be max. $MAX_COUNT, but is $count" }
    }
}
