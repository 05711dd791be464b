package net.synevio.components.screens.easteregg.components

import androidx.compose.runtime.Composable

import net.synevio.components.screens.easteregg.state.EasterEggOption

// Shared composable lambda for the API environment option preview.
internal object OptionApiEnvironmentLambdas {
    val optionApiEnvironmentPreview = @Composable {
        // Previews the option with false passed to ApiEnvironment and a no-op callback.
        OptionApiEnvironment(EasterEggOption.ApiEnvironment(false), {})
    }
}
