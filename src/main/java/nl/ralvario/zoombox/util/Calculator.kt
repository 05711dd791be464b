package nl.ralvario.zoombox.util

internal object Calculator {
    /**
     * How far the content moves along one axis when zoomed to [scale] around [tapPosition], so the
     * tapped point stays under the finger; limited to the overhang of the zoomed content
     * ([maxDimen] scaled) beyond the parent, so no empty space is pulled into view.
     */
    fun calculateFutureTranslation(scale: Float, tapPosition: Float, parentDimen: Int, maxDimen: Int): Float {
        val bound = ((maxDimen * scale - parentDimen) / 2f).coerceAtLeast(0f)
        return ((parentDimen / 2f - tapPosition) * (scale - 1f)).coerceIn(-bound, bound)
    }
}
