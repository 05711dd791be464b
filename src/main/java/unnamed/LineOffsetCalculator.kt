/*
 * Computes a horizontal position for a text offset and caches the last result under a key built
 * from the offset and a query mode. One constructor wraps a LineLayout for position queries. The
 * other wraps a suspending function whose output accumulate adds to the cached value.
 */
package unnamed

class LineOffsetCalculator {
    private var lastKey = -1
    private var accumulated = 0f

    private val layout: Any

    constructor(layout: LineLayout) {
        this.layout = layout
        lastKey = -1
    }

    constructor(lastKey: Int, layout: suspend (Float) -> Float) {
        this.lastKey = lastKey
        this.layout = layout
    }

    fun getHorizontalPosition(
        offset: Int,
        useStartHorizontalPosition: Boolean,
        updateCache: Boolean,
        isStartOffset: Boolean,
    ): Float {
        val lineLayout = layout as LineLayout

        // true when the offset sits on the start or end of its line
        val isRtlClamped: Boolean =
            if (useStartHorizontalPosition) {
                val line =
                    CoreUtils.adjustLineForOffset(
                        layout = lineLayout.textLayout,
                        offset = offset,
                        useStartHorizontalPosition = useStartHorizontalPosition,
                    )
                val lineStart = lineLayout.textLayout.getLineStart(line)
                val lineEnd = lineLayout.getLineEnd(line)
                offset == lineStart || offset == lineEnd
            } else {
                false
            }

        val queryMode =
            if (isStartOffset) {
                // The four modes combine a start or end query with whether the offset sits on a
                // line boundary, so the mode is always 0 to 3.
                if (isRtlClamped) 0 else 1
            } else {
                if (isRtlClamped) 2 else 3
            }

        // Multiplying by 4 leaves room for the mode, so different offset and mode pairs get
        // different keys. For example, offset 10 queried as an end offset away from a boundary
        // gives mode 3 and key 43.
        val key = offset * 4 + queryMode

        // A hit returns the cached value, including anything accumulate has added to it since.
        if (lastKey == key) {
            return accumulated
        }

        val result: Float =
            if (isStartOffset) {
                lineLayout.getPrimaryHorizontal(offset, useStartHorizontalPosition)
            } else {
                lineLayout.getSecondaryHorizontal(offset, useStartHorizontalPosition)
            }

        // With updateCache false, the result is returned and the cached key and value stay
        // unchanged.
        if (updateCache) {
            lastKey = key
            accumulated = result
        }
        return result
    }

    suspend fun accumulate(rawValue: Float) {
        @Suppress("UNCHECKED_CAST")
        val function = layout as suspend (Float) -> Float
        accumulated += function(rawValue)
    }
}
