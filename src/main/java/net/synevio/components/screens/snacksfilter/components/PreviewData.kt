/*
 * Holds fixed sample data for previewing the snacks filter UI: three filter groups, three snack
 * filters and a screen state built from them. Groups 1 and 3 are selected and group 2 is not, so a
 * preview shows both chip states. The one filters list is passed as both the selected and the
 * unselected filters, so both sections show the same three entries.
 */
package net.synevio.components.screens.snacksfilter.components

import net.synevio.components.network.model.snacks.CroppingType
import net.synevio.components.network.model.snacks.FilterGroup
import net.synevio.components.network.model.snacks.Image
import net.synevio.components.network.model.snacks.SnackFilter
import net.synevio.components.screens.snacksfilter.SnacksFiltersScreenState
import net.synevio.components.screens.snacksfilter.uiModels.UiFilterGroup

object PreviewData {

    val filterGroup1 = UiFilterGroup(
        FilterGroup(
            1,
            "Themen",
            "Meine Themen 2"
        ), isSelected = true
    )

    val filterGroup2 = UiFilterGroup(
        FilterGroup(
            2,
            "Autoren",
            "Meine Autoren"
        ), isSelected = false
    )

    val filterGroup3 = UiFilterGroup(
        FilterGroup(
            3,
            "Podcasts",
            "Meine Podcasts"
        ), isSelected = true

    )

    val filterGroups = listOf(filterGroup1, filterGroup2, filterGroup3)

    /**
     * The three filters differ in their optional fields. The topic filter has a subTitle and a
     * fazObjectId. The author filter has a subTitle, no fazObjectId and ROUNDED cropping. The
     * podcast filter has a fazObjectId but no subTitle.
     */
    val topicFilter = SnackFilter(
        filterId = 7,
        createdAt = 1591340476L,
        title = "Künstliche Intelligenz",
        image = Image(
            "https://media1.example/ppmedia/aktuell/finanzen/2730189597/1.9094411/default/b2fedac0-2e85-11ee-b0df.jpg",
            CroppingType.DEFAULT
        ),
        subTitle = "Medizin & Ernährung",
        fazObjectId = "breakingnews",
    )

    val authorFilter = SnackFilter(
        filterId = 554,
        createdAt = 1694048404L,
        title = "Max Mustermann",
        image = Image(
            "https://media0.example/ppmedia/redaktion/281885444/1.8727582/stoererbig/autorenportraet-mustermann.jpg",
            CroppingType.ROUNDED
        ),
        subTitle = "1.8727577",
    )

    val podcastFilter = SnackFilter(
        filterId = 88,
        createdAt = 1622192004L,
        title = "KI Podcast",
        image = Image(
            "https://dynamic.example/red/podcastcover/Show_Cover-Show_Name_KI.png",
            CroppingType.DEFAULT
        ),
        fazObjectId = "channel_podcast_kuenstliche_intelligenz",
    )

    val filters = listOf(topicFilter, authorFilter, podcastFilter)
    /**
     * The trailing arguments are positional: three false values, two nulls and 0. They bind by
     * order to the SnacksFiltersScreenState parameters after unselectedFilters, so reordering
     * those parameters silently changes what this preview state holds.
     */
    val screenState = SnacksFiltersScreenState(
        loggedIn = true,
        filterGroups = filterGroups,
        selectedFilters = filters,
        unselectedFilters = filters,
        false,
        false,
        false,
        null,
        null,
        0,
    )

}
