/*
 * Holds a widget's settings and turns them into query strings. A nested Builder fills one private
 * instance through chained setters, and build() hands back that same instance. Settings go into
 * two maps. queryParams is read through queryParamsToString, and storiesQueryParams through
 * storiesQueryItems; both getters can fall back to the customer id on the CalbedexMe singleton.
 * Tag lists live in two Segment objects, rendered as name=["a","b"]. The object is Parcelable, and
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.calbedex.android_sdk.local

import android.os.Parcel
import android.os.Parcelable
import com.calbedex.android_sdk.CalbedexMe
import com.calbedex.android_sdk.shared.CalbedexMeContentDirection
import com.calbedex.android_sdk.shared.CalbedexMeWidgetContentType

public class CalbedexMeWidgetConfig private constructor() : Parcelable {
    public class Builder {
        /**
         * Created once per Builder: every setter edits it and build() returns it without copying,
         * so setter calls made after build() still change the built config.
         */
        private val config = CalbedexMeWidgetConfig()

        public fun setSegments(items: List<String>?): Builder {
            // Replaces the tag list rather than appending to it; null or an empty list clears it.
            config.segment.addItems(items)
            return this
        }

        public fun setExceptSegments(items: List<String>?): Builder {
            config.exceptTags.addItems(items)
            return this
        }

        public fun setCustomerId(customerId: String): Builder {
            // An id stored here takes precedence over the singleton's customer id in both query
            // getters.
            config.queryParams["cid"] = customerId
            return this
        }

        public fun setLanguage(languageCode: String): Builder {
            config.language = languageCode
            // Kept in two places: the field is parcelled directly, and the map entry shows up in
            // storiesQueryItems.
            config.storiesQueryParams["language"] = languageCode
            return this
        }

        public fun setContentType(contentType: CalbedexMeWidgetContentType): Builder {
            when (contentType) {
                CalbedexMeWidgetContentType.BOOKMARKED -> config.storiesQueryParams["filter"] = "bookmarked"
                CalbedexMeWidgetContentType.LIKED -> config.storiesQueryParams["filter"] = "liked"
                // ALL adds no filter entry, so a filter set by an earlier call stays in
                // storiesQueryParams.
                CalbedexMeWidgetContentType.ALL -> {}
            }
            config.contentType = contentType
            return this
        }

        public fun setDirection(direction: CalbedexMeContentDirection): Builder {
            config.direction = direction
            return when(direction) {
                CalbedexMeContentDirection.LTR -> {
                    config.queryParams["dir"] = "ltr"
                    this
                }
                CalbedexMeContentDirection.RTL -> {
                    config.queryParams["dir"] = "rtl"
                    this
                }
            }
        }

        /**
         * Shares the map with cid and dir, so using either name overwrites that entry, and the
         * last write wins.
         */
        public fun setQueryParameter(name: String, value: String): Builder {
            config.queryParams[name] = value
            return this
        }

        public fun build(): CalbedexMeWidgetConfig {
            return config
        }
    }

    private val queryParams = mutableMapOf<String, String>()
    internal var contentType = CalbedexMeWidgetContentType.ALL
    internal val storiesQueryParams = mutableMapOf<String, String>()
    private var segment = Segment("tags", arrayListOf())
    public val segmentsAsQueryParams: String
        get() = segment.asQueryParams()
    public val segments: List<String>
        get() = segment.items.toList()
    private var exceptTags = Segment("exceptTags", arrayListOf())
    public val exceptSegmentsAsQueryParams: String
        get() = exceptTags.asQueryParams()
    internal var direction: CalbedexMeContentDirection? = null
    public val queryParamsToString: String
        get() {
            val paramsToString = mutableMapOf<String, String>()
            paramsToString.putAll(queryParams)
            // An explicit cid from setCustomerId or setQueryParameter wins; otherwise the
            // singleton's id is added when it is non-null.
            if (!paramsToString.containsKey("cid")) {
                CalbedexMe.getInstance().customerId?.let { cid ->
                    paramsToString["cid"] = cid
                }
            }

            // Pairs are joined in insertion order without encoding, e.g. {dir=rtl, cid=42} gives
            // "dir=rtl&cid=42".
            return paramsToString.map { "${it.key}=${it.value}" }.joinToString("&")
        }

    internal var language: String = ""

    internal fun mergeSegments(newTags: List<String>) {
        if (newTags.isEmpty()) {
            return
        }
        // Existing tags come first and duplicates drop out, e.g. [a, b] merged with [b, c] gives
        // [a, b, c]; addItems then replaces the list with this result.
        val uniqueTags = segment.items.toSet() + newTags

        segment.addItems(uniqueTags.toList())
    }

    internal val storiesQueryItems: Map<String, String>
        get() {
            val items = mutableMapOf<String, String>()
            items.putAll(storiesQueryParams)
            // The customer id is attached only for LIKED or BOOKMARKED content, and one set in
            // queryParams is preferred over the singleton's.
            if (contentType != CalbedexMeWidgetContentType.ALL) {
                if (queryParams.containsKey("cid")) {
                    items["cid"] = queryParams["cid"].orEmpty()
                } else {
                    CalbedexMe.getInstance().customerId?.let { cid ->
                        items["cid"] = cid
                    }
                }
            }
            // Returns a copy, so changes made by callers do not reach storiesQueryParams.
            return items.toMap()
        }

    /**
     * The write order here must match the read order in the Parcel constructor, and the ordinals
     * tie the parcel to each enum's entry order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeMap(queryParams)
        dest.writeParcelable(segment, flags)
        dest.writeParcelable(exceptTags, flags)
        dest.writeString(language)
        // -1 marks a missing direction
        dest.writeInt(direction?.ordinal ?: -1)
        dest.writeInt(contentType.ordinal)
        dest.writeMap(storiesQueryParams)
    }

    override fun describeContents(): Int = 0

    internal constructor(parcel: Parcel) : this() {
        parcel.readMap(queryParams, String::class.java.classLoader)
        segment = parcel.readParcelable<Segment>(Segment::class.java.classLoader)!!
        exceptTags = parcel.readParcelable<Segment>(Segment::class.java.classLoader)!!
        language = parcel.readString() ?: ""
        val directionValue = parcel.readInt()
        // Any value outside the enum's index range, including the -1 sentinel, reads back as null.
        direction = if (directionValue in 0..<CalbedexMeContentDirection.entries.size) {
            CalbedexMeContentDirection.entries[directionValue]
        } else {
            null
        }
        // Indexes the entries by ordinal directly, so the entry order of
        // CalbedexMeWidgetContentType must match the order used when writing.
        contentType = CalbedexMeWidgetContentType.entries[parcel.readInt()]
        parcel.readMap(storiesQueryParams, String::class.java.classLoader)
    }

    data class Segment(
        var name: String,
        var items: ArrayList<String>
    ): Parcelable {
        /**
         * Clears the list before adding, so each call replaces the list in place.
         */
        fun addItems(items: List<String>?) {
            this.items.clear()
            items?.let { this.items.addAll(items) }
        }

        fun asQueryParams(): String {
            if (items.isEmpty()) {
                return ""
            }
            return toJsonString()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeStringList(items)
        }

        override fun describeContents(): Int = 0

        /**
         * A missing name or list reads back as an empty string or an empty list.
         */
        constructor(parcel: Parcel): this(
            name = parcel.readString() ?: "",
            items = parcel.createStringArrayList() ?: arrayListOf()
        )

        companion object {
            // @JvmField exposes CREATOR as the static field Android looks up when unparcelling a
            // Segment.
            @JvmField public val CREATOR: Parcelable.Creator<Segment> = SegmentCreator()
        }

        fun toJsonString(): String {
            if (items.isEmpty()) {
                return ""
            }

            // Uses toString below: name tags with items [news, sport] gives tags=["news","sport"].
            return "${name}=[${this}]"
        }

        override fun toString(): String {
            // Overrides the data-class toString to produce only the quoted, comma-separated items.
            return items.map { "\"$it\"" }.joinToString(",")
        }
    }

    private class SegmentCreator : Parcelable.Creator<Segment> {
        override fun createFromParcel(source: Parcel): Segment {
            return Segment(source)
        }

        override fun newArray(size: Int): Array<out Segment?> {
            return arrayOfNulls(size)
        }
    }

    private class CalbedexMeWidgetConfigCreator : Parcelable.Creator<CalbedexMeWidgetConfig> {
        override fun createFromParcel(source: Parcel): CalbedexMeWidgetConfig {
            return CalbedexMeWidgetConfig(source)
        }

        override fun newArray(size: Int): Array<CalbedexMeWidgetConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField public val CREATOR: Parcelable.Creator<CalbedexMeWidgetConfig> = CalbedexMeWidgetConfigCreator()
    }
}
