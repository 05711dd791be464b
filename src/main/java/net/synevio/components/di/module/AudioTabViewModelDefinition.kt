/*
 * Builds the audio tab view model from three scope-resolved dependencies and ignores caller
 * parameters.
 */
package net.synevio.components.di.module

import net.synevio.components.screens.audiotab.AudioTabViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each scope.get() takes its type from its constructor slot.
 */
val AudioTabViewModelDefinition = { scope: Scope, _: ParametersHolder ->
    AudioTabViewModel(
        /*LocalyticsHelper = */scope.get(),
        /*AdobeTrackingHelper = */scope.get(),
        /*AudioPlayerManager = */scope.get(),
    )
}
