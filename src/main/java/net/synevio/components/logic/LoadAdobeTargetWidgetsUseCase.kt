/*
 * Fetches widget HTML for every name concurrently via AdobeTargetHelper and maps each name to its
 * possibly null result.
 */
package net.synevio.components.logic

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import net.synevio.components.tracking.adobe.AdobeTargetHelper

class LoadAdobeTargetWidgetsUseCase(private val adobeTargetHelper: AdobeTargetHelper) {
    suspend operator fun invoke(widgetNames: Set<String>): Map<String, String?> {
        return coroutineScope {
            val htmls = widgetNames.map { widgetName ->
                async {
                    adobeTargetHelper.callSnacksWidget(widgetName, false)
                }
            }
            // awaitAll keeps launch order, so zip pairs each name with its own HTML; one failure
            // cancels the other calls.
            widgetNames.zip(htmls.awaitAll()).toMap()
        }
    }
}
