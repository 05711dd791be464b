/*
 * Named font-scale steps, each carrying its multiplier from the FontScaleKt constants.
 */
package net.synevio.components.logic.models

enum class FontScale(val value: Float) {
    EXTRA_SMALL(FONT_SCALE_EXTRA_SMALL),
    SMALL(FONT_SCALE_SMALL),
    MEDIUM(FONT_SCALE_MEDIUM),
    LARGE(FONT_SCALE_LARGE),
    EXTRA_LARGE(FONT_SCALE_EXTRA_LARGE);

    companion object {
        fun getFontScale(value: Float): FontScale {
            // Matching uses exact float equality, so 1.2f finds MEDIUM but a computed 1.2000001f
            // throws.
            return entries.find { it.value == value }
                ?: throw IllegalArgumentException("Invalid font scale value: $value")
        }
    }
}
