/*
 * Models the widgets a ressort feed can show as a closed set of variants. Each variant bundles its
 * child items with an optional title, an optional subtitle and an optional button that emits a
 * FeedEvent. The variants differ in which of these they take from the constructor and which they
 * fix themselves.
 */
package net.synevio.components.screens.ressorts.state

import androidx.annotation.StringRes
import net.synevio.components.R
import net.synevio.components.entities.common.NewsTopic
import net.synevio.components.logic.models.RessortSelection
import net.synevio.components.screens.ressorts.FeedEvent

sealed interface RessortWidgetType {

    val title: Title?
    val subtitle: Title?
    val children: List<UiFeedItem>
    val buttonTitle: Title?
    val buttonAction: FeedEvent?

    sealed interface Title {
        // Text holds a ready string, while Resource holds an id that still has to be looked up as
        // a string resource before display.
        data class Text(val text: String) : Title
        data class Resource(@StringRes val resId: Int) : Title
    }

    data class Generic(
        override val title: Title,
        override val children: List<UiFeedItem.Teaser>,
    ) : RessortWidgetType {
        /**
         * These are not constructor properties, so the generated equals, hashCode and copy ignore
         * them; nothing in this class assigns them, so they stay null.
         */
        override var subtitle: Title? = null
            private set
        override var buttonTitle: Title? = null
            private set
        override var buttonAction: FeedEvent? = null
            private set
    }

    data class Premium(
        override val title: Title,
        override val children: List<UiFeedItem.Teaser>,
        val newsTopic: NewsTopic?,
    ) : RessortWidgetType {
        override var subtitle: Title? = null
            private set
        override var buttonTitle: Title? = null
            private set
        override var buttonAction: FeedEvent? = null
            private set
    }

    /**
     * Title and subtitle are nullable constructor values here, and the children are
     * PurchaseCompassItem entries rather than teasers.
     */
    data class PurchaseCompass(
        override val title: Title?,
        override val subtitle: Title?,
        override val children: List<UiFeedItem.PurchaseCompassItem>
    ) : RessortWidgetType {
        override var buttonTitle: Title? = null
            private set
        override var buttonAction: FeedEvent? = null
            private set
    }

    data class NewArticles(
        override val children: List<UiFeedItem.Teaser>
    ) : RessortWidgetType {
        /**
         * NewArticles has no heading; only its button is fixed.
         */
        override var title: Title? = null
            private set
        override var subtitle: Title? = null
            private set
        /**
         * This fixed button hides the widget, and because it lies outside the constructor, two
         * NewArticles with equal children compare equal.
         */
        override val buttonTitle: Title = Title.Resource(R.string.feed_hide_new_items)
        override val buttonAction: FeedEvent = FeedEvent.Pager.HideNewArticlesWidget
    }

    data class FPlus(
        override val children: List<UiFeedItem.Teaser>,
        val ressortId: String
    ) : RessortWidgetType {
        override var subtitle: Title? = null
            private set
        override val title: Title = Title.Resource(R.string.feed_section_faz_plus)
        override val buttonTitle: Title = Title.Resource(R.string.feed_fplus_module_button)
        /**
         * This is built once from ressortId at construction, and copy with a new ressortId builds
         * a matching action because copy calls the constructor.
         */
        override val buttonAction: FeedEvent =
            FeedEvent.Pager.OpenRessort(
                RessortSelection(
                    RessortSelection.ID.Specified(ressortId),
                    RessortSelection.ID.Specified("")
                )
            )
    }
}
