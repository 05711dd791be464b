/*
 * Creates a ReadingHistoryContentViewModel as a Koin definition. All four constructor dependencies
 * come from the scope, and the parameters holder goes unused.
 */
package net.synevio.components.di.module

import androidx.lifecycle.ViewModel
import net.synevio.components.screens.myfaz.readinghistory.ReadingHistoryContentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ReadingHistoryContentViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(viewmodel: Scope, parameters: ParametersHolder): ViewModel {
        // Each get() takes its type from the named argument it fills, and it fails if that type is
        // not registered in the scope.
        return ReadingHistoryContentViewModel(
            readingHistoryRepository = viewmodel.get(),
            bookmarksRepository = viewmodel.get(),
            newsRepository = viewmodel.get(),
            trackingHelper = viewmodel.get(),
        )
    }
}
