/*
 * Returns getAndClearCachedImages from the data repository unchanged, including null.
 */
package net.synevio.components.logic

import net.synevio.components.entities.article.Image

class GetCachedImagesUseCase(private val dataRepository: DataRepository) {
    operator fun invoke(): List<Image>? {
        return dataRepository.getAndClearCachedImages()
    }
}
