/*
 * Holds fixed sample values for easter-egg screen previews: an ad-request log entry built from a
 * real AdManagerAdRequest, sample options and a ready screen state built from them.
 */
package net.synevio.components.screens.easteregg.preview

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import net.synevio.components.entities.common.AdRequestLogEntry
import net.synevio.components.logic.models.LoginCredentials
import net.synevio.components.screens.easteregg.state.EasterEggCategory
import net.synevio.components.screens.easteregg.state.EasterEggOption
import net.synevio.components.screens.easteregg.state.EasterEggScreenState

object PreviewData {
    /**
     * Kotlin builds this request on first access to PreviewData; note that the doc targeting key
     * is given an empty value.
     */
    val adRequestLogEntry = AdRequestLogEntry(
        0L,
        "Lorem ipsum",
        AdManagerAdRequest.Builder()
            .addCustomTargeting("iqadtype", "app")
            .addCustomTargeting("kw", "iqadtest")
            .addCustomTargeting("tile", "1")
            .addCustomTargeting("doc", "")
            .addCustomTargeting("appver", "12.24.0")
            .addKeyword("Lorem ipsum dolor sit amet, consectetur adipisici elit")
            .setContentUrl("https://www.newspaper.example/")
            .build()
    )

    val adRequestsLog = listOf(adRequestLogEntry)

    val optionAdKeywords = EasterEggOption.AdKeywords("iqadtest")

    val optionTestFazCredentials = EasterEggOption.TestfazCredentials(
        LoginCredentials(
            "testuser",
            "password123",
        )
    )

    /**
     * Contains only the ad-keywords option, so screenState carries a single option.
     */
    val options = listOf(optionAdKeywords)

    /**
     * Passes every category in declaration order, leaves both nullable arguments null and ends
     * with an empty list.
     */
    val screenState = EasterEggScreenState.Data(
        EasterEggCategory.entries,
        options,
        null,
        null,
        emptyList()
    )
}
