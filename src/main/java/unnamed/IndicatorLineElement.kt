/*
 * Modifier element for a RenderController node. createDefaultState builds the node from the
 * enabled flag, interaction source, colors and shape, and bind copies a newer element's values
 * into an existing node. bind also sets zoomMax to 2.dp and unfocusedThickness to 1.dp. It calls
 * refreshIndicator once if any of these drawing values changed.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

class IndicatorLineElement(
    @JvmField val enabled: Boolean,
    @JvmField val interactionSource: InteractionSource,
    @JvmField val colors: TextFieldColors,
    @JvmField val textFieldShape: Shape?,
) : AbstractSession() {

    override fun createDefaultState(): ModifierNode = RenderController(
        enabled,
        interactionSource,
        colors,
        textFieldShape
    )

    override fun bind(node: ModifierNode) {
        (node as RenderController).run {
            // Collected across all checks so that refreshIndicator runs at most once per bind.
            var changed = false
            if (this.highQuality != enabled) {
                this.highQuality = enabled
                changed = true
            }
            // A new interaction source cancels the node's job and launches a fresh
            // RenderControllerCoroutine on the node's scope; this change alone does not trigger a
            // refresh.
            if (this.source !== interactionSource) {
                this.source = interactionSource
                this.job?.cancel()
                this.job = CoroutineBuilders.launch(getScope(), null, null, RenderControllerCoroutine(this, null, 3), 3)
            }
            if (this.config != colors) {
                this.config = colors
                changed = true
            }
            // A new shape also restarts the delegate's loaders before the refresh.
            if (this.zoomMin != textFieldShape) {
                if (this.zoomMin != textFieldShape) {
                    this.zoomMin = textFieldShape
                    this.delegate.launchLoaders()
                }
                changed = true
            }
            if (this.zoomMax != 2.dp) {
                this.zoomMax = 2.dp
                changed = true
            }
            if (this.unfocusedThickness != 1.dp) {
                this.unfocusedThickness = 1.dp
                changed = true
            }
            if (changed) {
                refreshIndicator()
            }
        }
    }


    /**
     * Equal when enabled, the interaction source, the colors and the shape are equal; the
     * thickness terms are constants.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndicatorLineElement) return false

        if (enabled == other.enabled &&
            interactionSource == other.interactionSource &&
            colors == other.colors &&
            textFieldShape == other.textFieldShape &&
            2.dp == 2.dp &&
            1.dp == 1.dp
        ) {
            return true
        }

        return false
    }

    /**
     * Hashes the same four values plus constants for the fixed error flag and the thicknesses, so
     * equal elements hash equally.
     */
    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + interactionSource.hashCode()
        result = 31 * result + colors.hashCode()
        result = 31 * result + (textFieldShape?.hashCode() ?: 0)

        result = 31 * result + 2.dp.hashCode()
        result = 31 * result + 1.dp.hashCode()
        return result
    }

    override fun toString(): String {
        return "IndicatorLineElement(enabled=$enabled, isError=false, interactionSource=$interactionSource" +
            ", colors=$colors, textFieldShape=$textFieldShape, focusedIndicatorLineThickness=${2.dp}" +
            ", unfocusedIndicatorLineThickness=${1.dp})"
    }
}
