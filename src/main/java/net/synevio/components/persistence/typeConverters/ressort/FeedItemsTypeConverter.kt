/*
 * Converts the list of feed items in a Room column to and from a JSON string. One Gson instance is
 * built with two polymorphic adapter factories, so each stored object carries a type label that
 * selects its concrete subclass when it is read back. Room calls from when writing and to when
 * reading, and both share that Gson instance.
 */
package net.synevio.components.persistence.typeConverters.ressort

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory
import net.synevio.components.entities.common.Link
import net.synevio.components.entities.feed.FeedItem
import net.synevio.components.util.LoggingHelper

/**
 * Converter responsible for converting JSON from room db entry.
 */
class FeedItemsTypeConverter {

    /**
     * Writes a feedItemType field naming the subclass into each serialized item and reads it back
     * to pick the class; a stored label missing from this list makes parsing throw
     * JsonParseException.
     */
    private val feedItemAdapterFactory: RuntimeTypeAdapterFactory<FeedItem> = RuntimeTypeAdapterFactory
        .of(FeedItem::class.java, "feedItemType")
        .registerSubtype(FeedItem.Ad::class.java, "ad")
        .registerSubtype(FeedItem.AdobeTargetWidget::class.java, "adobeTargetWidget")
        .registerSubtype(FeedItem.ArticlesWidget::class.java, "articlesWidget")
        .registerSubtype(FeedItem.CommentaryWidget::class.java, "commentaryWidget")
        .registerSubtype(FeedItem.InsetWidget::class.java, "insetWidget")
        .registerSubtype(FeedItem.NewArticlesWidget::class.java, "newArticlesWidget")
        .registerSubtype(FeedItem.PlusWidget::class.java, "plusWidget")
        .registerSubtype(FeedItem.PremiumRessortModule::class.java, "premiumRessortModule")
        .registerSubtype(FeedItem.PremiumWidget::class.java, "premiumWidget")
        .registerSubtype(FeedItem.PurchaseCompass::class.java, "purchaseCompass")
        .registerSubtype(FeedItem.PurchaseCompassItem::class.java, "purchaseCompassItem")
        .registerSubtype(FeedItem.RessortIntroduction::class.java, "ressortIntroduction")
        .registerSubtype(FeedItem.RessortWidget::class.java, "ressortWidget")
        .registerSubtype(FeedItem.SnacksContentWidget::class.java, "snacksContentWidget")
        .registerSubtype(FeedItem.SnacksDynamicWidget::class.java, "snacksDynamicWidget")
        .registerSubtype(FeedItem.SnacksFilterWidget::class.java, "snacksFilterWidget")
        .registerSubtype(FeedItem.CalbedexMeWidget::class.java, "calbedexMeWidget")
        .registerSubtype(FeedItem.Teaser::class.java, "teaser")
        .registerSubtype(FeedItem.ThemePackage::class.java, "themePackage")
        .registerSubtype(FeedItem.TopWidget::class.java, "topWidget")
        .registerSubtype(FeedItem.VideoWidget::class.java, "videoWidget")

    /**
     * Works the same way for any Link value Gson meets while handling the list, using a linkType
     * field as its label.
     */
    private val linkAdapterFactory: RuntimeTypeAdapterFactory<Link> = RuntimeTypeAdapterFactory
        .of(Link::class.java, "linkType")
        .registerSubtype(Link.Topic::class.java, "topic")
        .registerSubtype(Link.Internal::class.java, "internal")
        .registerSubtype(Link.Ressort::class.java, "ressort")
        .registerSubtype(Link.Deeplink::class.java, "deeplink")

    /**
     * Both factories sit on one Gson so that polymorphic Link values nested inside items resolve
     * during the same pass.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapterFactory(feedItemAdapterFactory)
        .registerTypeAdapterFactory(linkAdapterFactory)
        .create()

    @TypeConverter
    fun to(data: String?): List<FeedItem> {
        val type = object : TypeToken<List<FeedItem>>() {}.type
        return try {
            // Gson returns null for a null input string, so a null column reads as an empty list
            // rather than null.
            gson.fromJson<List<FeedItem>>(data, type) ?: emptyList()
        } catch (e: JsonParseException) {
            // JsonSyntaxException is a subclass of JsonParseException, so malformed JSON also ends
            // here with an empty list instead of a crash.
            LoggingHelper.e(
                this,
                "Failed to parse a List<FeedItem> from JSON. " +
                        "This might happen due to changes in the FeedItem model," +
                        "so that the persisted JSON doesn't match with the current model anymore.",
                e
            )
            return emptyList()
        }
    }

    @TypeConverter
    fun from(value: List<FeedItem>): String {
        // The explicit token keeps the List element type, which erasure would otherwise drop, so
        // each element goes through the FeedItem factory and gets its label.
        val type = object : TypeToken<List<FeedItem>>() {}.type
        return gson.toJson(value, type)
    }
}
