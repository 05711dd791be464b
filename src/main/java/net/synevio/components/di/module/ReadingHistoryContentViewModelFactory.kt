/*
 * Koin definition function for ReadingHistoryContentViewModel, where each invoke resolves
 * IsBookmarkedUseCase, ReadingHistoryRepository and NewsRepository from the scope and builds a new
 * view model with them.
 */
package net.synevio.components.di.module

import androidx.lifecycle.ViewModel
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.ReadingHistoryRepository
import net.synevio.components.logic.usecase.IsBookmarkedUseCase
import net.synevio.components.screens.myfaz.readinghistory.ReadingHistoryContentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ReadingHistoryContentViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        // The bookmark use case comes first here although it is imported last, because only the
        // constructor's parameter order decides the argument order.
        return ReadingHistoryContentViewModel(
            scope.get<IsBookmarkedUseCase>(),
            scope.get<ReadingHistoryRepository>(),
            scope.get<NewsRepository>()
        )
    }
}
