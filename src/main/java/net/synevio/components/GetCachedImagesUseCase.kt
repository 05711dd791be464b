/*
 * Returns the image list supplied by the repository's getAndClearCachedImages, invoked with
 * function call syntax.
 */
package net.synevio.components

import net.synevio.components.logic.DataRepository
import net.synevio.components.network.model.news.ApiImage

class GetCachedImagesUseCase(private val dataRepository: DataRepository) {

    operator fun invoke(): List<ApiImage> {
        return dataRepository.getAndClearCachedImages()
    }
}
