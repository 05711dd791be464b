/*
 * Forwards session calls to ApiDataSource and holds three one-shot slots in memory: a deeplink, a
 * ressort selection and a list of images. Each store call overwrites its slot, and each
 * getAndClear call returns the current value and resets the slot to null, so a second read gets
 * null.
 */
package net.synevio.components.logic

import net.synevio.components.entities.article.Image
import net.synevio.components.logic.models.DeeplinkType
import net.synevio.components.logic.models.RessortSelection
import net.synevio.components.network.ApiDataSource
import net.synevio.components.network.model.sessionfplus.ApiSessionResponse

class DataRepository(
    private val apiDataSource: ApiDataSource,
) {
    private var deeplinkType: DeeplinkType? = null
    private var goToRessortByIds: RessortSelection? = null
    private var cachedImages: List<Image>? = null

    suspend fun createOrRefreshSession(sessionId: String): ApiSessionResponse? {
        return apiDataSource.createOrRefreshSession(sessionId)
    }

    suspend fun closeAndCreateSession(sessionId: String): ApiSessionResponse? {
        return apiDataSource.closeAndCreateSession(sessionId)
    }

    fun storeDeeplink(type: DeeplinkType) {
        deeplinkType = type
    }

    fun getAndClearDeeplink(): DeeplinkType? {
        // The also block runs after the value is taken, so the old value is returned though the
        // slot is cleared.
        return deeplinkType.also {
            deeplinkType = null
        }
    }

    fun storeDeeplinkToRessort(ressortSelection: RessortSelection) {
        goToRessortByIds = ressortSelection
    }

    fun getAndClearDeeplinkToRessort(): RessortSelection? {
        return goToRessortByIds.also {
            goToRessortByIds = null
        }
    }

    /**
     * Only the image methods hold the instance lock, making the read and clear against cacheImages
     * one step.
     */
    @Synchronized
    fun cacheImages(images: List<Image>) {
        this.cachedImages = images
    }

    @Synchronized
    fun getAndClearCachedImages(): List<Image>? {
        val images = this.cachedImages
        this.cachedImages = null
        return images
    }
}
