/*
 * Loads cached images once at construction and exposes the selected one as a StateFlow, starting
 * with the first image or null if none remain.
 */
package net.synevio.components.screens.image

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.synevio.components.base.BaseViewModel
import net.synevio.components.entities.article.Image
import net.synevio.components.logic.GetCachedImagesUseCase

private val aspectRatio = Image.Ratio.ORIGINAL_ASPECT_RATIO

class ImageViewModel(
    getCachedImagesUseCase: GetCachedImagesUseCase,
) : BaseViewModel() {

    /**
     * Drops images with no non-blank original-aspect URL; positions used elsewhere index this
     * filtered list, so they must be below count.
     */
    private val images: List<Image> = getCachedImagesUseCase().orEmpty().filter { !it.getUrl(aspectRatio, null).isNullOrBlank() }

    val count = images.count()

    private val _selectedImage = MutableStateFlow(images.firstOrNull())
    val selectedImage: StateFlow<Image?> = _selectedImage.asStateFlow()

    fun selectImage(position: Int) {
        _selectedImage.update { images[position] }
    }

    /**
     * A null URL for this width becomes an empty string.
     */
    fun getImageUrlForPosition(position: Int, width: Int): String = images[position].getUrl(aspectRatio, width).orEmpty()
}
