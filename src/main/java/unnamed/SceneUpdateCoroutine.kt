/*
 * Runs one step for a NodeLink, chosen by the kind byte: 0 animates the color, 1 animates the
 * size, and any other value calls observeChanges.
 */
package unnamed

internal class SceneUpdateCoroutine(
    private val source: NodeLink,
    private val kind: Byte,
) {
    suspend fun run() {
        when (kind.toInt()) {
            0 -> {
                val colorAnimatable = source.colorAnimatable
                // Nothing happens for kind 0 when the source has no color animatable.
                if (colorAnimatable != null) {
                    // When the source has no colors of its own, they are built from the palette
                    // and style locals.
                    val colors = source.colors
                        ?: stateColorsOf(source.readLocal(LocalColorPalette), source.readLocal(LocalPaletteStyle))
                    // Inactive color unless selected; selected picks the enabled or the disabled variant.
                    val target = if (!source.selected) {
                        colors.inactiveColor
                    } else if (source.enabled) {
                        colors.activeColor
                    } else {
                        colors.activeDisabledColor
                    }
                    // A selected node animates with the fast effects spec, while an unselected one
                    // snaps straight to its target.
                    val spec = if (source.selected) {
                        specFor(source.readLocal(LocalMotionSet), MotionKey.FastEffects)
                    } else {
                        SnapAnimSpec()
                    }
                    colorAnimatable.animateTo(PackedColor(target), spec)
                }
            }
            1 -> {
                val sizeAnimatable = source.sizeAnimatable
                // The active size needs both enabled and selected; for example, a selected but
                // disabled node gets inactiveSize but still animates there with the spatial spec
                // instead of snapping.
                val target = if (source.enabled && source.selected) source.activeSize else source.inactiveSize
                val spec = if (source.selected) {
                    specFor(source.readLocal(LocalMotionSet), MotionKey.FastSpatial)
                } else {
                    SnapAnimSpec()
                }
                sizeAnimatable.animateTo(DpValue(target), spec)
            }
            2 -> source.observeChanges()
            else -> source.observeChanges()
        }
    }
}
