package net.synevio.components.screens.easteregg.components

import androidx.compose.runtime.Composable

import net.synevio.components.screens.easteregg.preview.PreviewData

// Shared composable lambda for the options list preview.
internal object OptionsListLambdas {
    val optionsListPreview = @Composable {
        // Previews the sample option list; the callback does nothing.
        OptionsList(PreviewData.options, {})
    }
}
