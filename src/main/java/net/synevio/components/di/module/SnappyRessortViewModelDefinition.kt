/*
 * Builds a snappy ressort view model from two caller-supplied strings followed by nine
 * scope-resolved dependencies.
 */
package net.synevio.components.di.module

import net.synevio.components.screens.ressorts.SnappyRessortViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Both strings are read by position from parameters 0 and 1, so swapping them still compiles, and
 * each scope.get() takes its type from its constructor slot.
 */
val SnappyRessortViewModelDefinition = { scope: Scope, parameters: ParametersHolder ->
    SnappyRessortViewModel(
        parameters.elementAt(0, String::class),
        parameters.elementAt(1, String::class),
        /*NewsRepository = */scope.get(),
        /*BookmarksRepository = */scope.get(),
        /*AudioRepository = */scope.get(),
        /*LocalDataSource = */scope.get(),
        /*LocalDataBase = */scope.get(),
        /*LoginHelper = */scope.get(),
        /*AdobeTrackingHelper = */scope.get(),
        /*INFOnlineTracker = */scope.get(),
        /*AudioPlayerManager = */scope.get(),
    )
}
