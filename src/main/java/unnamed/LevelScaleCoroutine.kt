/*
 * Animates the zoom host to the given level, using the animation spec from the settings.
 */
package unnamed

internal object LevelScaleCoroutine {
    suspend fun scale(zoom: ZoomHost, level: Float, settings: ZoomSettings) {
        val target = FloatCompare(level)
        val spec = settings.animationSpec
        zoom.animateTo(target, spec)
    }
}
