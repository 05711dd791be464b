/*
 * Runs one animation step on a LazyPlaceable: fade alpha in, reset delay and offset to zero, or
 * stop either animation.
 */
package unnamed

class PlayerFadeTask(
    private val step: Byte,
    private val player: LazyPlaceable
) {
    suspend fun run() {
        when(step) {
            0.toByte() -> player.alphaAnimation.animateTo(1f)
            1.toByte() -> {
                player.delayAnimation.animateTo(FadeDelay(0.toLong()))
                player.applyOffset(0.toLong())
                // Cleared only after the delay and offset are reset.
                player.isAnimating.value = false
            }
            2.toByte() -> player.delayAnimation.stop()
            else -> player.alphaAnimation.stop()
        }
    }
}
