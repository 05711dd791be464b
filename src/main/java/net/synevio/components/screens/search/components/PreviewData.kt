/*
 * Supplies three sample suggestions of increasing length, which the singleton lambdas use to
 * render SearchView and SuggestionList.
 */
package net.synevio.components.screens.search.components

import net.synevio.components.network.model.snacks.Suggestion

object PreviewData {
    val suggestions = listOf(
        Suggestion("Lorem ipsum"),
        Suggestion("Lorem ipsum dolor sit amet"),
        Suggestion("Lorem ipsum dolor sit amet, consectetur adipisici elit")
    )
}
