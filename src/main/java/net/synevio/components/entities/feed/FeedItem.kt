/*
 * Models the entries of a content feed as immutable data classes nested in the FeedItem interface,
 * each with an id that may be null. Items that group other items also implement ChildContainer, so
 * code can walk nested content through one children list without knowing the concrete widget. Most
 * containers hold only Teaser entries, while TopWidget can hold any FeedItem, including other
 * containers. FeedItem is not sealed, so a when over it needs an else branch.
 */
package net.synevio.components.entities.feed

import com.google.gson.JsonElement
import net.synevio.components.entities.common.AdItem
import net.synevio.components.entities.common.Link

/**
 * Every nested type implements this interface, and being data classes, they compare equal when all
 * their property values match.
 */
interface FeedItem {

    /**
     * Declared nullable so that PlusWidget, PremiumRessortModule, RessortWidget and Teaser can
     * narrow it to a non-null String, which Kotlin allows because a val's type may be overridden
     * with a subtype.
     */
    val id          : String?

    
    data class Ad(
        override val id     : String?,
        val          adItem : AdItem
    ) : FeedItem


    /**
     * Carries only a widget name and no children, so tree walks through ChildContainer pass over
     * it.
     */
    data class AdobeTargetWidget(
        override val id       : String?,
        val          widgetName : String
    ) : FeedItem


    /**
     * children is List<Teaser> yet overrides List<FeedItem>, which compiles because Kotlin's
     * read-only List is covariant.
     */
    data class ArticlesWidget(
        override val id                 : String?,
        override val children           : List<Teaser>,
        val          displayName        : String
    ) : FeedItem, ChildContainer


    interface ChildContainer {

        /**
         * Read-only, so a walker can read the items but cannot add or remove them through this
         * interface.
         */
        val children: List<FeedItem>
    }
    
    
    data class CommentaryWidget(
        override val id       : String?,
        override val children : List<Teaser>
    ) : FeedItem, ChildContainer


    /**
     * isEditorialContent is a plain Boolean, so every instance sets it explicitly, while
     * displayName may be null.
     */
    data class InsetWidget(
        override val id                   : String?,
        override val children             : List<Teaser>,
        val          displayName          : String?,
        val          isEditorialContent   : Boolean
    ) : FeedItem, ChildContainer


    data class NewArticlesWidget(
        override val id       : String?,
        override val children : List<Teaser>
    ) : FeedItem, ChildContainer


    /**
     * Unlike most containers here, the id is non-null, so creating one requires an id.
     */
    data class PlusWidget(
        override val id       : String,
        override val children : List<Teaser>
    ) : FeedItem, ChildContainer


    data class PremiumRessortModule(
        override val id                 : String,
        override val children           : List<Teaser>,
        val          displayName        : String
    ) : FeedItem, ChildContainer


    /**
     * Besides its teasers, this holds a list of Link values and an optional name, which is the
     * only tie here to an AdobeTargetWidget-style widget name.
     */
    data class PremiumWidget(
        override val id            : String?,
        override val children      : List<Teaser>,
        val          links         : List<Link>,
        val          adobeTargetWidgetName : String?
    ) : FeedItem, ChildContainer


    /**
     * Its children are PurchaseCompassItem rather than Teaser, so code that assumes container
     * children are teasers must check the type.
     */
    data class PurchaseCompass(
        override val id       : String?,
        override val children : List<PurchaseCompassItem>,
        val          title    : String?,
        val          subtitle : String?
    ) : FeedItem, ChildContainer


    /**
     * title and url are non-null, while overline, teaser and imageUrl may each be missing.
     */
    data class PurchaseCompassItem(
        override val id       : String?,
        val          title    : String,
        val          overline : String?,
        val          teaser   : String?,
        val          imageUrl : String?,
        val          url      : String
    ) : FeedItem


    data class RessortIntroduction(
        override val id          : String?,
        val          title       : String?,
        val          description : String?,
        val          html        : String?
    ) : FeedItem


    data class RessortWidget(
        override val id                 : String,
        override val children           : List<Teaser>,
        val          displayName        : String
    ) : FeedItem, ChildContainer


    /**
     * dynamicContentRequestData is kept as a raw Gson JsonElement, not parsed into a typed model.
     */
    data class SnacksContentWidget(
        override val id                      : String?,
        val          displayName             : String?,
        val          subtitle                : String?,
        val          searchTag               : String?,
        val          dynamicContentRequestData : JsonElement
    ) : FeedItem


    data class SnacksDynamicWidget(
        override val id                      : String?,
        val          dynamicContentRequestData : JsonElement
    ) : FeedItem


    data class SnacksFilterWidget(
        override val id          : String?,
        val          displayName : String?,
        val          searchTag   : String?
    ) : FeedItem


    /**
     * Holds two separate non-null Int widget ids, one for phone and one for tablet.
     */
    data class CalbedexMeWidget(
        override val id            : String?,
        val          widgetIdPhone : Int,
        val          widgetIdTablet: Int,
        val          displayName   : String?
    ) : FeedItem


    data class Teaser(
        override val id   : String,
        val          type : TeaserType
    ) : FeedItem


    data class ThemePackage(
        override val id          : String?,
        override val children    : List<Teaser>,
        val          displayName : String?,
        val          html        : String?,
        val          url         : String?
    ) : FeedItem, ChildContainer


    /**
     * The only container typed as List<FeedItem>, so its children may themselves be containers and
     * a full walk must recurse.
     */
    data class TopWidget(
        override val id       : String?,
        override val children : List<FeedItem>
    ) : FeedItem, ChildContainer


    data class VideoWidget(
        override val id          : String?,
        override val children    : List<Teaser>,
        val          displayName : String?
    ) : FeedItem, ChildContainer
}
