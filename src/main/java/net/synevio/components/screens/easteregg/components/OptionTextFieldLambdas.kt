/*
 * A check icon and a preview body are kept as lambdas built once, on first access. The preview
 * shows OptionTextField with the ad keywords sample and a no-op callback.
 */
package net.synevio.components.screens.easteregg.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import net.synevio.components.screens.easteregg.preview.PreviewData

// Shared composable lambdas for the text field option and its preview.
internal object OptionTextFieldLambdas {
    val checkIcon = @Composable {
        val imageVector = Icons.Default.Check
        Icon(
            imageVector = imageVector,
            contentDescription = null,
        )
    }
    val optionTextFieldPreview = @Composable {
        OptionTextField(PreviewData.optionAdKeywords, {})
    }
}
