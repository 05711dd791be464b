/*
 * Builds one fixed feed in memory as a read-only list of ApiFeedItem values, with no network or
 * parsing involved. Top-level entries include plain article teasers, an ad slot and container
 * widgets whose items hold child ARTICLE entries, each child with its own teaserType, and nesting
 * goes only one level deep. Some entries carry other fields instead of children: text and cta
 * strings, a colorTheme pair of hex colors, a controlName, or a Gson JsonObject of params.
 */
package net.synevio.components.screens.ressorts.components

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import net.synevio.components.network.model.news.ApiAdItem
import net.synevio.components.network.model.news.ApiAdType
import net.synevio.components.network.model.news.ApiColorTheme
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.network.model.news.ApiFeedItemType
import net.synevio.components.network.model.news.ApiTeaserType

/**
 * Being a Kotlin object, PreviewData is initialised once, on first access, so feedItems is built a
 * single time and the same list instance is returned to every caller afterwards.
 */
object PreviewData {
    /**
     * Position in this list is the feed order; for example, the ad slot is third, after the
     * new-articles widget and the article bundle. Four of the sixteen top-level entries pass no
     * id: ADVERTISING, SNACKS_CONTENT_WIDGET, ADOBE_TARGET_WIDGET and SNACKS_FILTER_WIDGET. Code
     * that keys or deduplicates feed items by id must therefore cope with whatever the ApiFeedItem
     * constructor supplies there. Both levels are built with listOf and typed as read-only List.
     */
    val feedItems = listOf(
        ApiFeedItem(
            type = ApiFeedItemType.NEW_ARTICLES_WIDGET,
            label = "Neueste Beiträge",
            id = "8f46e8a1-3426-c3fd-9c08-da1576a691a3",
            items = listOf(
                ApiFeedItem(type = ApiFeedItemType.ARTICLE, id = "1.9353291", teaserType = ApiTeaserType.NEW_ARTICLE),
            )
        ),
        ApiFeedItem(
            type = ApiFeedItemType.ARTICLE_BUNDLE,
            id = "b1d732be-84ae-8d88-aacb-72bbc1d1642e",
            items = listOf(
                ApiFeedItem(type = ApiFeedItemType.ARTICLE, id = "1.9361498", teaserType = ApiTeaserType.TOP),
                ApiFeedItem(type = ApiFeedItemType.ARTICLE, id = "1.9361205", teaserType = ApiTeaserType.TOP_1_BEGLEITARTIKEL_TEASER),
            )
        ),
        ApiFeedItem(
            type = ApiFeedItemType.ADVERTISING,
            adItem = ApiAdItem(
                type = ApiAdType.IQ_AD_TILE_1,
                channel = "homepage"
            )
        ),
        ApiFeedItem(
            type = ApiFeedItemType.ARTICLE,
            id = "1.9361496",
            teaserType = ApiTeaserType.COMPACT
        ),
        ApiFeedItem(
            type = ApiFeedItemType.COMMENTARY_WIDGET,
            label = "Kommentar",
            id = "7.10778403",
            items = listOf(
                ApiFeedItem(type = ApiFeedItemType.ARTICLE, id = "1.9360338", teaserType = ApiTeaserType.COMPACT),
                ApiFeedItem(type = ApiFeedItemType.ARTICLE, id = "1.9360283", teaserType = ApiTeaserType.COMPACT),
                ApiFeedItem(type = ApiFeedItemType.ARTICLE, id = "1.9357587", teaserType = ApiTeaserType.COMPACT),
                ApiFeedItem(type = ApiFeedItemType.ARTICLE, id = "1.9360494", teaserType = ApiTeaserType.COMPACT),
            )
        ),
        ApiFeedItem(
            type = ApiFeedItemType.SNACKS_CONTENT_WIDGET,
            label = "MEINE F.A.Z.",
            text = "Wählen Sie Ihre Lieblingsthemen und finden fortan passende Beiträge unter “Meine F.A.Z”",
            cta = "Startseite",
            params = JsonObject().apply {
                // Gson stores each addProperty value as a JsonPrimitive of the argument's type, so
                // count is the number 12 rather than the string "12". Keys keep insertion order,
                // so the object serialises as
                // {"count":12,"datasources":[3,2,5,6],"sort":"lastPublished",...}.
                addProperty("count", 12)
                // The apply block fills a fresh JsonArray with four integer primitives; JsonArray
                // keeps them in add order, so a reader indexing it gets 3 first and 6 last.
                add("datasources", JsonArray().apply {
                    add(3)
                    add(2)
                    add(5)
                    add(6)
                })
                // A string primitive; reading it with getAsInt would throw, unlike the numeric
                // entries around it.
                addProperty("sort", "lastPublished")
                // Added as an Int, so getAsInt returns 24 directly and getAsString yields "24"
                // without any parsing on the reading side.
                addProperty("maxAgeInHours", 24)
                // Booleans go in as JSON true, not the string "true"; getAsBoolean reads them back
                // unchanged.
                addProperty("includeUserHistory", true)
                // Zero is stored as an explicit numeric property, so has("distribution") is true
                // even though the value is 0.
                addProperty("distribution", 0)
                // Like includeUserHistory, a real JSON boolean rather than text.
                addProperty("setAudio", true)
            }
        ),
        ApiFeedItem(
            type = ApiFeedItemType.ADOBE_TARGET_WIDGET,
            controlName = "FAZNET_mobileApp_OS-Placeholder_snacksWidget",
        ),
        ApiFeedItem(
            type = ApiFeedItemType.THEME_PACKAGE,
            id = "2.1648",
            label = "Regierung in der Haushaltskrise",
            items = listOf(
                ApiFeedItem(type = ApiFeedItemType.ARTICLE, id = "1.9354195", teaserType = ApiTeaserType.DEFAULT),
                ApiFeedItem(type = ApiFeedItemType.ARTICLE, id = "1.9360014", teaserType = ApiTeaserType.DEFAULT),
                ApiFeedItem(type = ApiFeedItemType.ARTICLE, id = "1.9353362", teaserType = ApiTeaserType.DEFAULT),
            ),
            colorTheme = ApiColorTheme(backgroundColor = "#E7F3EE", textColor = "#264038")
        ),
        ApiFeedItem(
            type = ApiFeedItemType.ARTICLE,
            id = "1.9304497",
            teaserType = ApiTeaserType.BILDPLATZ
        ),
        ApiFeedItem(
            type = ApiFeedItemType.ARTICLE,
            id = "1.9360766",
            teaserType = ApiTeaserType.DEFAULT
        ),
        ApiFeedItem(
            type = ApiFeedItemType.PLUS_WIDGET,
            label = "Das Beste von FAZ+",
            id = "7.8957943",
            items = listOf(
                ApiFeedItem(type = ApiFeedItemType.ARTICLE, id = "1.9354380", teaserType = ApiTeaserType.DEFAULT),
                ApiFeedItem(type = ApiFeedItemType.ARTICLE, id = "1.9353297", teaserType = ApiTeaserType.COMPACT),
                ApiFeedItem(type = ApiFeedItemType.ARTICLE, id = "1.9353568", teaserType = ApiTeaserType.COMPACT),
                ApiFeedItem(type = ApiFeedItemType.ARTICLE, id = "1.9352567", teaserType = ApiTeaserType.COMPACT),
            )
        ),
        ApiFeedItem(
            type = ApiFeedItemType.VIDEO_WIDGET,
            label = "Video",
            id = "7.1074839",
            items = listOf(
                ApiFeedItem(
                    type = ApiFeedItemType.ARTICLE,
                    id = "1.9361589",
                    teaserType = ApiTeaserType.BILDPLATZ
                )
            )
        ),
        ApiFeedItem(
            type = ApiFeedItemType.SUB_RESSORT,
            label = "Leserdebatte",
            id = "2.5047",
            items = listOf(
                ApiFeedItem(
                    type = ApiFeedItemType.ARTICLE,
                    id = "1.9360179",
                    teaserType = ApiTeaserType.DEFAULT
                ),
                ApiFeedItem(
                    type = ApiFeedItemType.ARTICLE,
                    id = "1.9360211",
                    teaserType = ApiTeaserType.COMPACT
                ),
                ApiFeedItem(
                    type = ApiFeedItemType.ARTICLE,
                    id = "1.9360393",
                    teaserType = ApiTeaserType.COMPACT
                ),
            )
        ),
        ApiFeedItem(
            type = ApiFeedItemType.SUB_RESSORT,
            label = "Rhein-Main",
            id = "2.2012",
            items = listOf(
                ApiFeedItem(
                    type = ApiFeedItemType.ARTICLE,
                    id = "1.9302983",
                    teaserType = ApiTeaserType.DEFAULT
                ),
                ApiFeedItem(
                    type = ApiFeedItemType.ARTICLE,
                    id = "1.9360162",
                    teaserType = ApiTeaserType.COMPACT
                ),
                ApiFeedItem(
                    type = ApiFeedItemType.ARTICLE,
                    id = "1.9267109",
                    teaserType = ApiTeaserType.COMPACT
                ),
                ApiFeedItem(
                    type = ApiFeedItemType.ARTICLE,
                    id = "1.9360406",
                    teaserType = ApiTeaserType.COMPACT
                ),
            )
        ),
        ApiFeedItem(
            type = ApiFeedItemType.INSET_WIDGET,
            label = "Anzeigen",
            id = "7.9387651",
            items = listOf(
                ApiFeedItem(
                    type = ApiFeedItemType.ARTICLE,
                    id = "1.9342648",
                    teaserType = ApiTeaserType.DEFAULT
                ),
                ApiFeedItem(
                    type = ApiFeedItemType.ARTICLE,
                    id = "1.7292640",
                    teaserType = ApiTeaserType.COMPACT
                ),
                ApiFeedItem(
                    type = ApiFeedItemType.ARTICLE,
                    id = "1.7647904",
                    teaserType = ApiTeaserType.COMPACT
                ),
                ApiFeedItem(
                    type = ApiFeedItemType.ARTICLE,
                    id = "1.7637969",
                    teaserType = ApiTeaserType.COMPACT
                ),
            )
        ),
        ApiFeedItem(
            type = ApiFeedItemType.SNACKS_FILTER_WIDGET,
            label = "Themen-Vorschläge",
            cta = "Startseite"
        )
    )
}
