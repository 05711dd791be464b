/*
 * Stores the given images in DataRepository, replacing any earlier list until
 * getAndClearCachedImages takes them.
 */
package net.synevio.components.logic

import net.synevio.components.entities.article.Image

class CacheImagesUseCase(
    private val dataRepository: DataRepository
) {
    operator fun invoke(images: List<Image>) {
        dataRepository.cacheImages(images)
    }
}
