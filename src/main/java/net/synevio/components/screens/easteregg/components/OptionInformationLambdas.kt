/*
 * A single preview lambda renders OptionInformation with a placeholder string and a map of three
 * placeholder pairs.
 */
package net.synevio.components.screens.easteregg.components

import androidx.compose.runtime.Composable

// Shared composable lambda for the information option preview.
internal object OptionInformationLambdas {
    val optionInformationPreview = @Composable {
        OptionInformation(
            "Lorem ipsum",
            mapOf(
                "Lorem ipsum" to "Lorem ipsum dolor sit amet",
                "Lorem ipsum dolor sit amet" to "Lorem ipsum dolor sit amet",
                "Lorem ipsum dolor sit amet, consectetur adipisici elit" to "Lorem ipsum dolor sit amet",
            ),
        )
    }
}
