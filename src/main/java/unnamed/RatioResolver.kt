/*
 * Returns the primary fraction if it lies within 0 to 1, otherwise the fallback's, otherwise 1.0;
 * refresh updates primary, then fallback.
 */
package unnamed

class RatioResolver(
    private val primary: FractionProvider,
    private val fallback: FractionProvider
) {
    fun getFraction(): Double {
        primary.get()?.takeIf { it in 0.0..1.0 }?.let { return it }
        fallback.get()?.takeIf { it in 0.0..1.0 }?.let { return it }
        return 1.0
    }

    suspend fun refresh() {
        primary.update()
        fallback.update()
    }
}
