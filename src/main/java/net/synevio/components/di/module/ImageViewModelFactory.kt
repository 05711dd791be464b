/*
 * Makes an ImageViewModel for Koin on each invoke, giving it the GetCachedImagesUseCase resolved
 * from the calling scope.
 */
package net.synevio.components.di.module

import androidx.lifecycle.ViewModel
import net.synevio.components.logic.GetCachedImagesUseCase
import net.synevio.components.screens.image.ImageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ImageViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        return ImageViewModel(
            scope.get<GetCachedImagesUseCase>()
        )
    }
}
