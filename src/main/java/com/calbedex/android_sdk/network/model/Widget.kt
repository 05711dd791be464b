/*
 * Holds one widget's display and behaviour settings, and moves them between three forms: a server
 * JSON payload, a JSON object, and an Android Parcel. fromJson reads the payload and fills in
 * defaults for missing parts, and toJson writes the fields back out under mostly the same keys.
 * writeToParcel and Creator.createFromParcel must walk the fields in exactly the same order. Each
 * nullable object field is preceded by an int flag, 0 for absent and 1 for present, and booleans
 * travel as 1 or 0 ints. Any field added to the class has to be inserted at the same position in
 * both methods, or every later read is shifted.
 */
package com.calbedex.android_sdk.network.model

import android.os.Parcel
import android.os.Parcelable
import com.calbedex.android_sdk.shared.WidgetExperienceType
import com.calbedex.android_sdk.shared.WidgetType
import com.calbedex.android_sdk.util.CalbedexMeJsonParser
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal data class Widget(
    val id: Long,
    val name: String,
    val accountId: String,
    val published: Boolean,
    val type: WidgetType?,
    val experienceType: WidgetExperienceType?,
    val autoplay: Boolean,
    val autoplayDelay: Int,
    val arrowStyle: String?,
    val configuration: RemoteConfiguration?,
    val showTitle: Boolean,
    val widgetTitle: String?,
    val planName: String?,
    val openLinksInModal: Boolean,
    val openLinksInModalDesktop: Boolean,
    val backgroundColor: String?,
    val defaultDirection: String?,
    val skipBookend: Boolean,
    val updatedAt: Date?,
    val itemEffect: String?,
    val textPosition: String?,
    val additionalProps: List<String>,
    val altCdnUrls: Map<String, String>?,
    val gridColumnsCount: Int?,
    val adsConfig: AdsConfig?,
    val additionalPropsMobile: List<String>?,
    val serverTags: List<String>,
): Parcelable {

    /**
     * With org.json, putting a null value removes the key, so null enums, strings and optional
     * objects are left out of the result rather than written as JSON null. Enums are written by
     * constant name and updatedAt as epoch milliseconds. Each additionalProps entry is parsed back
     * into a JSONObject, so a string that is not valid object JSON makes this throw JSONException.
     */
    @Throws(JSONException::class)
    fun toJson() : JSONObject {
        return JSONObject()
            .put("id", id)
            .put("name", name)
            .put("account_id", accountId)
            .put("published", published)
            .put("type", type?.name)
            .put("experience_type", experienceType?.name)
            .put("autoplay", autoplay)
            .put("autoplay_delay", autoplayDelay)
            .put("arrow_style", arrowStyle)
            .put("configuration", configuration)
            .put("show_title", showTitle)
            .put("widget_title", widgetTitle)
            .put("plan_name", planName)
            .put("default_direction", defaultDirection)
            .put("open_links_in_modal", openLinksInModal)
            .put("open_links_in_modal_desktop", openLinksInModalDesktop)
            .put("background_color", backgroundColor)
            .put("skip_bookend", skipBookend)
            .put("updated_at", updatedAt?.time)
            .put("item_effect", itemEffect)
            .put("text_position", textPosition)
            .put("additional_props", JSONArray(additionalProps.map { JSONObject(it) }))
            .put("altCdnUrls", altCdnUrls)
            .put("grid_columns_count", gridColumnsCount)
            .put("adsConfig", adsConfig)
            .put("additional_props_mobile", additionalPropsMobile?.let { JSONArray(it) })
    }

    /**
     * Zero tells Android the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(accountId)
        dest.writeInt(if (published) 1 else 0)
        // A presence flag precedes the enum name, so a null type is distinguishable from a present
        // one when reading back.
        if (type == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(type.name)
        }
        if (experienceType == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(experienceType.name)
        }
        dest.writeInt(if (autoplay) 1 else 0)
        dest.writeInt(autoplayDelay)
        dest.writeString(arrowStyle)
        if (configuration == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // The nested configuration writes its own fields inline right after the flag, so its
            // reader must consume exactly what it wrote before the next field is read.
            configuration.writeToParcel(dest, flags)
        }
        dest.writeInt(if (showTitle) 1 else 0)
        dest.writeString(widgetTitle)
        dest.writeString(planName)
        dest.writeInt(if (openLinksInModal) 1 else 0)
        dest.writeInt(if (openLinksInModalDesktop) 1 else 0)
        dest.writeString(backgroundColor)
        dest.writeString(defaultDirection)
        dest.writeInt(if (skipBookend) 1 else 0)
        // The date is written with Java serialization, and writeSerializable accepts null, so no
        // presence flag is needed here.
        dest.writeSerializable(updatedAt)
        dest.writeString(itemEffect)
        dest.writeString(textPosition)
        dest.writeStringList(additionalProps)
        // The map is written as flag, entry count, then alternating key and value strings, in the
        // map's iteration order.
        if(altCdnUrls == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(altCdnUrls.size)
            for ((key, value) in altCdnUrls) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }

        if (gridColumnsCount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(gridColumnsCount)
        }

        if (adsConfig == null) dest.writeInt(0) else {
            dest.writeInt(1)
            adsConfig.writeToParcel(dest, flags)
        }

        // writeStringList accepts a null list, and createStringArrayList then returns null, so no
        // separate flag is needed for this nullable field.
        dest.writeStringList(additionalPropsMobile)

        dest.writeStringList(serverTags)
    }

    class Creator : Parcelable.Creator<Widget> {


        /**
         * Reads the fields in the same order as writeToParcel. For example, a null type is read as
         * flag 0 and no string follows, while a present type is read as flag 1 and then the name.
         */
        override fun createFromParcel(parcel: Parcel): Widget {
            val id = parcel.readLong()
            val name = parcel.readString()
            val accountId = parcel.readString()
            val published = parcel.readInt() != 0
            // valueOf throws IllegalArgumentException if the stored name no longer matches a
            // constant of the enum.
            val type: WidgetType? = if (parcel.readInt() == 0) null else WidgetType.valueOf(parcel.readString()!!)
            val experienceType: WidgetExperienceType? = if (parcel.readInt() == 0) null else WidgetExperienceType.valueOf(parcel.readString()!!)
            val autoplay = parcel.readInt() != 0
            val autoplayDelay = parcel.readInt()
            val arrowStyle = parcel.readString()
            val configuration: RemoteConfiguration? = if (parcel.readInt() == 0) null
            else RemoteConfiguration.CREATOR.createFromParcel(parcel)
            val showTitle = parcel.readInt() != 0
            val widgetTitle = parcel.readString()
            val planName = parcel.readString()
            val openLinksInModal = parcel.readInt() != 0
            val openLinksInModalDesktop = parcel.readInt() != 0
            val backgroundColor = parcel.readString()
            val defaultDirection = parcel.readString()
            val skipBookend = parcel.readInt() != 0
            val updatedAt = parcel.readSerializable() as Date?
            val itemEffect = parcel.readString()
            val textPosition = parcel.readString()
            // additionalProps is never written as null, so a null here means the parcel is out of
            // step with writeToParcel.
            val additionalProps = parcel.createStringArrayList()!!
            val altCdnUrls: Map<String, String>?
            if (parcel.readInt() == 0){
                altCdnUrls = null
            } else{
                val size = parcel.readInt()
                // A LinkedHashMap keeps the entries in the order they were written. The count read
                // just before sizes the map and bounds the loop.
                val map = LinkedHashMap<String, String>(size)
                for (i in 0 until size) {
                    val key = parcel.readString()
                    val value = parcel.readString()

                    map[key!!] = value!!
                }
                altCdnUrls = map
            }

            // The second readInt runs only when the flag is nonzero, which matches the conditional
            // write of the value.
            val gridColumnsCount: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val adsConfig: AdsConfig? = if (parcel.readInt() == 0) null else
                AdsConfig.CREATOR.createFromParcel(parcel)

            val additionalPropsMobile= parcel.createStringArrayList()

            val serverTags = parcel.createStringArrayList()!!
            return Widget(
                id,
                name!!,
                accountId!!,
                published,
                type,
                experienceType,
                autoplay,
                autoplayDelay,
                arrowStyle,
                configuration,
                showTitle,
                widgetTitle,
                planName,
                openLinksInModal,
                openLinksInModalDesktop,
                backgroundColor,
                defaultDirection,
                skipBookend,
                updatedAt,
                itemEffect,
                textPosition,
                additionalProps,
                altCdnUrls,
                gridColumnsCount,
                adsConfig,
                additionalPropsMobile,
                serverTags
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<Widget?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Widget> = Creator()

        /**
         * Builds a Widget from a server payload. Nested objects go through their parsers, and
         * missing optional lists become empty lists rather than null. The result always has a
         * non-null updatedAt and additionalPropsMobile.
         */
        fun fromJson(json: JSONObject) : Widget {

            // The configuration parser is constructed with the whole payload, not just the
            // "configuration" entry.
            val configuration = CalbedexMeJsonParser.parseJson(json, "configuration", RemoteConfigParser(json)) as RemoteConfiguration?

            val adsConfig = CalbedexMeJsonParser.parseJson(json, "adsConfig", AdsConfigParser.parser) as AdsConfig?

            val type = CalbedexMeJsonParser.parseString(json, "type")
                .let { name -> WidgetType.parse(name) }

            val experienceType = CalbedexMeJsonParser.parseString(json, "experience_type")
                .let { name -> WidgetExperienceType.parse(name) }

            // Only grid widgets take the column count from the payload
            val gridColumnsCount: Int =
                if(json.has("grid_columns_count") && type?.value == WidgetType.GRID.value)
                    // For example, a GRID widget with grid_columns_count 3 gets 3, and any other
                    // type, or a payload without the key, gets 1. So a widget built here never has
                    // a null column count.
                    CalbedexMeJsonParser.parseInt(json, "grid_columns_count", 1)
                else 1

            val altCdnUrls = CalbedexMeJsonParser.parseJson(json, "altCdnUrls", AltCdnUrlsParser.parser) as Map<String, String>?

            // content.config.tags
            val content: JSONObject? = json.optJSONObject("content")
            // Each level is optional. A missing "content", "config" or "tags" ends the chain with
            // null, and serverTags becomes an empty list.
            val contentConfig: JSONObject? = content?.optJSONObject("config")
            val tagsArray: JSONArray? = contentConfig?.optJSONArray("tags")
            val serverTags: List<String> = tagsArray
                ?.let { array ->
                    ArrayList<String>(array.length()).also { tags ->
                        for (i in 0 until array.length()) {
                            // optString converts each element to a string instead of throwing on
                            // non-string entries.
                            tags.add(array.optString(i))
                        }
                    }
                }
                ?: emptyList()

            // name and accountId fall back to an empty string when absent, so the non-null
            // assertions hold for any payload.
            return Widget(
                id = CalbedexMeJsonParser.parseLong(json, "id"),
                name = CalbedexMeJsonParser.parseString(json, "name", "")!!,
                accountId = CalbedexMeJsonParser.parseString(json, "account_id", "")!!,
                published = CalbedexMeJsonParser.parseBoolean(json, "published"),
                type = type,
                experienceType = experienceType,
                autoplay = CalbedexMeJsonParser.parseBoolean(json, "autoplay"),
                autoplayDelay = CalbedexMeJsonParser.parseInt(json, "autoplay_delay"),
                arrowStyle = CalbedexMeJsonParser.parseString(json, "arrow_style"),
                configuration = configuration,
                showTitle = CalbedexMeJsonParser.parseBoolean(json, "show_title"),
                widgetTitle = CalbedexMeJsonParser.parseString(json, "widget_title"),
                planName = CalbedexMeJsonParser.parseString(json, "plan_name"),
                openLinksInModal = CalbedexMeJsonParser.parseBoolean(json, "open_links_in_modal"),
                openLinksInModalDesktop = CalbedexMeJsonParser.parseBoolean(json, "open_links_in_modal_desktop"),
                backgroundColor = CalbedexMeJsonParser.parseString(json, "background_color"),
                defaultDirection = CalbedexMeJsonParser.parseString(json, "default_direction"),
                skipBookend = CalbedexMeJsonParser.parseBoolean(json, "skip_bookend"),
                updatedAt = Date(CalbedexMeJsonParser.parseLong(json, "updated_at")),
                itemEffect = CalbedexMeJsonParser.parseString(json, "item_effect"),
                additionalProps = json.getJSONArray("additional_props").run {
                    // getJSONArray throws JSONException if "additional_props" is missing.
                    // getJSONObject throws if any element is not an object, so this key is
                    // required and must hold only objects.
                    mutableListOf<String>().apply {
                        for (i in 0 until length()) {
                            // Each object is kept as its JSON text, which is what the Parcel
                            // string list and toJson expect.
                            add(getJSONObject(i).toString())
                        }
                    }
                },
                textPosition = CalbedexMeJsonParser.parseString(json, "text_position"),
                altCdnUrls = altCdnUrls,
                gridColumnsCount = gridColumnsCount,
                adsConfig = adsConfig,
                additionalPropsMobile = json.optJSONArray("additional_props_mobile")
                    ?.let { array ->
                        ArrayList<String>(array.length()).also { propsList ->
                            for (i in 0 until array.length()) {
                                // A missing "additional_props_mobile" yields an empty list, not
                                // null, so widgets built here never carry a null for this field.
                                propsList.add(array.optString(i))
                            }
                        }
                    }
                    ?: emptyList(),
                serverTags = serverTags
            )
        }
    }
}
