/*
 * Holds a fixed catalogue of ad tiles, each pairing an id string and a prepidId string with four
 * read-only sets of AdSize constants taken from AdFactory, one set each for home, ressort,
 * subressort and article. The enum has no methods, so callers pick an entry and read its
 * properties, and an empty set leaves that context with no sizes for the tile. All seventeen
 * entries are built together the first time the enum class is touched. That single step also
 * evaluates the one config lookup and every AdFactory constant used here, so BaseFazApp.instance
 * has to be reachable before any AdType is used.
 */
package net.synevio.components.entities.common

import com.google.android.gms.ads.AdSize
import net.synevio.components.base.BaseFazApp
import net.synevio.components.util.ads.AdFactory

/**
 * Every parameter is a read-only val, so an entry's data cannot change after construction. The
 * declaration order of the entries sets their ordinal and the order of values(), so inserting or
 * moving one shifts the ordinals of those after it. setOf keeps sizes in the order written and
 * drops repeats, so each set iterates exactly as listed here.
 */
enum class AdType(val id: String, val prepidId: String, val adSizesHome: Set<AdSize>, val adSizesRessort: Set<AdSize>,
                  val adSizesSubressort: Set<AdSize>, val adSizesArticle: Set<AdSize>) {
    /**
     * The only entry whose prepidId is not a literal. It is read from the config's adsAndTracking
     * section once, during enum initialisation, and stored as a String in the entry, so a config
     * change made afterwards is not seen here. All four sets are written out identically with 17
     * sizes each: AD_SIZE_320_1 is the size whose suffix matches this id, and neither
     * AD_SIZE_300_600 nor AD_SIZE_300_200 appears.
     */
    IQ_AD_TILE_1(
        "1", BaseFazApp.instance.config.adsAndTracking.prebidIdForIqAdTile1,
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_50, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150,
            AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_320_1, AdFactory.AD_SIZE_320_50, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460),
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_50, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150,
            AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_320_1, AdFactory.AD_SIZE_320_50, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460),
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_50, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150,
            AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_320_1, AdFactory.AD_SIZE_320_50, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460),
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_50, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150,
            AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_320_1, AdFactory.AD_SIZE_320_50, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460)
    ),
    /**
     * Home, ressort and subressort carry the same 18 sizes, with AD_SIZE_300_600 and AD_SIZE_320_3
     * in place of IQ_AD_TILE_1's AD_SIZE_320_1. The subressort list names AD_SIZE_320_75 before
     * AD_SIZE_320_53, so its iteration order differs even though its contents match. The article
     * set swaps AD_SIZE_300_600 for AD_SIZE_300_200 and keeps 18 sizes.
     */
    IQ_AD_TILE_3(
        "3", "23164556",
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_50, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150,
            AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_300_600, AdFactory.AD_SIZE_320_3, AdFactory.AD_SIZE_320_50, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460),
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_50, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150,
            AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_300_600, AdFactory.AD_SIZE_320_3, AdFactory.AD_SIZE_320_50, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460),
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_50, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150,
            AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_300_600, AdFactory.AD_SIZE_320_3, AdFactory.AD_SIZE_320_50, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460),
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_50, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150,
            AdFactory.AD_SIZE_300_200, AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_320_3, AdFactory.AD_SIZE_320_50, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460)
    ),
    /**
     * Same shape as IQ_AD_TILE_3, with AD_SIZE_320_4 as the size whose suffix matches the id. Here
     * the article set adds AD_SIZE_300_200 while keeping AD_SIZE_300_600, giving 19 sizes against
     * 18 in the other three sets. This article list reappears unchanged in IQ_AD_TILE_41,
     * IQ_AD_TILE_42 and IQ_AD_TILE_43 as separate literals, so editing one copy does not update
     * the others.
     */
    IQ_AD_TILE_4(
        "4", "23164563",
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_50, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150,
            AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_300_600, AdFactory.AD_SIZE_320_4, AdFactory.AD_SIZE_320_50, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460),
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_50, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150,
            AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_300_600, AdFactory.AD_SIZE_320_4, AdFactory.AD_SIZE_320_50, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460),
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_50, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150,
            AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_300_600, AdFactory.AD_SIZE_320_4, AdFactory.AD_SIZE_320_50, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460),
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_50, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150,
            AdFactory.AD_SIZE_300_200, AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_300_600, AdFactory.AD_SIZE_320_4, AdFactory.AD_SIZE_320_50, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460)
    ),
    /**
     * Mirrors IQ_AD_TILE_4 size for size, except that AD_SIZE_320_8 replaces AD_SIZE_320_4 in all
     * four sets, so a change meant for both entries has to be made in both places.
     */
    IQ_AD_TILE_8(
        "8", "23164567",
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_50, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150,
            AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_300_600, AdFactory.AD_SIZE_320_8, AdFactory.AD_SIZE_320_50, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460),
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_50, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150,
            AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_300_600, AdFactory.AD_SIZE_320_8, AdFactory.AD_SIZE_320_50, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460),
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_50, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150,
            AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_300_600, AdFactory.AD_SIZE_320_8, AdFactory.AD_SIZE_320_50, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460),
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_50, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150,
            AdFactory.AD_SIZE_300_200, AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_300_600, AdFactory.AD_SIZE_320_8, AdFactory.AD_SIZE_320_50, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460)
    ),
    /**
     * Only the home and article sets are filled, so reading adSizesRessort or adSizesSubressort
     * yields an empty set. The home set uses AD_SIZE_320_4, adds AD_SIZE_320_180 and leaves out
     * AD_SIZE_320_50, and the same 17 sizes recur in IQ_AD_TILE_43 and IQ_AD_TILE_991. The 13-size
     * article set has none of AD_SIZE_300_50, AD_SIZE_300_75, AD_SIZE_320_53 or AD_SIZE_320_75,
     * and adds AD_SIZE_300_200 and AD_SIZE_320_600.
     */
    IQ_AD_TILE_99(
        "99", "33113351",
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_50, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150,
            AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_320_4, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_180, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460),
        setOf(),
        setOf(),
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150, AdFactory.AD_SIZE_300_200,
            AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460, AdFactory.AD_SIZE_320_600)
    ),
    /**
     * Fills three of the four sets and leaves subressort empty. Home has 17 sizes built around
     * AD_SIZE_320_41, without AD_SIZE_300_600. Ressort has 19, adding both AD_SIZE_300_600 and
     * AD_SIZE_320_3 to that list. The article set is identical to IQ_AD_TILE_4's and so carries
     * AD_SIZE_320_4 rather than AD_SIZE_320_41.
     */
    IQ_AD_TILE_41(
        "41", "23164568",
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_50, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150,
            AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_320_41, AdFactory.AD_SIZE_320_50, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460),
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_50, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150,
            AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_300_600, AdFactory.AD_SIZE_320_3, AdFactory.AD_SIZE_320_41, AdFactory.AD_SIZE_320_50, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460),
        setOf(),
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_50, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150,
            AdFactory.AD_SIZE_300_200, AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_300_600, AdFactory.AD_SIZE_320_4, AdFactory.AD_SIZE_320_50, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460)
    ),
    /**
     * Fills only home and article, with empty ressort and subressort sets. The home set is
     * IQ_AD_TILE_41's home set with AD_SIZE_320_42 in place of AD_SIZE_320_41, and the article set
     * again equals IQ_AD_TILE_4's 19-size list.
     */
    IQ_AD_TILE_42(
        "42", "23164569",
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_50, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150,
            AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_320_42, AdFactory.AD_SIZE_320_50, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460),
        setOf(),
        setOf(),
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_50, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150,
            AdFactory.AD_SIZE_300_200, AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_300_600, AdFactory.AD_SIZE_320_4, AdFactory.AD_SIZE_320_50, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460)
    ),
    /**
     * Combines IQ_AD_TILE_99's home set with IQ_AD_TILE_4's article set, and both middle sets are
     * empty. Its home set therefore has no size whose suffix matches this id and relies on
     * AD_SIZE_320_4 and AD_SIZE_320_180 instead.
     */
    IQ_AD_TILE_43(
        "43", "23164570",
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_50, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150,
            AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_320_4, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_180, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460),
        setOf(),
        setOf(),
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_50, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150,
            AdFactory.AD_SIZE_300_200, AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_300_600, AdFactory.AD_SIZE_320_4, AdFactory.AD_SIZE_320_50, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460)
    ),
    /**
     * One of five entries with all four sets filled, but here they diverge. Home has 18 sizes
     * built around AD_SIZE_320_5, and ressort has the same 18 with AD_SIZE_320_3 instead.
     * Subressort and article shrink to 13 each, without AD_SIZE_300_50, AD_SIZE_300_600 or the 416
     * and 460 sizes. Subressort keeps AD_SIZE_320_50 where article takes AD_SIZE_300_200, and this
     * 13-size article list is shared with IQ_AD_TILE_51, IQ_AD_TILE_52 and IQ_AD_TILE_53.
     */
    IQ_AD_TILE_5(
        "5", "33113353",
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_50, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150,
            AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_300_600, AdFactory.AD_SIZE_320_5, AdFactory.AD_SIZE_320_50, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460),
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_50, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150,
            AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_300_600, AdFactory.AD_SIZE_320_3, AdFactory.AD_SIZE_320_50, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460),
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150, AdFactory.AD_SIZE_300_250,
            AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_320_50, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320),
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150, AdFactory.AD_SIZE_300_200,
            AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320)
    ),
    /**
     * Shares IQ_AD_TILE_99's home set and, like it, has empty ressort and subressort sets. Its
     * 16-size article set differs from IQ_AD_TILE_99's by adding AD_SIZE_300_75, AD_SIZE_320_75
     * and AD_SIZE_320_180. It is also not the same list as the article set of IQ_AD_TILE_992 and
     * IQ_AD_TILE_993, which has AD_SIZE_300_600 where this one has AD_SIZE_300_75.
     */
    IQ_AD_TILE_991(
        "991", "33113354",
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_50, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150,
            AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_320_4, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_180, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460),
        setOf(),
        setOf(),
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150, AdFactory.AD_SIZE_300_200,
            AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_180, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460, AdFactory.AD_SIZE_320_600)
    ),
    /**
     * Home holds 19 sizes, pairing AD_SIZE_320_4 with AD_SIZE_320_51, the only use of the latter
     * in the enum. Ressort has 17, replacing those two with AD_SIZE_320_3 and also lacking
     * AD_SIZE_320_50. Subressort is empty, and the article set is the 13-size list also used by
     * IQ_AD_TILE_5.
     */
    IQ_AD_TILE_51(
        "51", "33113355",
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_50, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150,
            AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_300_600, AdFactory.AD_SIZE_320_4, AdFactory.AD_SIZE_320_50, AdFactory.AD_SIZE_320_51, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460),
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_50, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150,
            AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_300_600, AdFactory.AD_SIZE_320_3, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460),
        setOf(),
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150,
            AdFactory.AD_SIZE_300_200, AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320)
    ),
    /**
     * An article-only entry: the first three sets are empty, so only adSizesArticle returns sizes.
     * Its 16-size list is repeated unchanged in IQ_AD_TILE_993, and the two entries differ only in
     * id and prepidId.
     */
    IQ_AD_TILE_992(
        "992", "33113352",
        setOf(),
        setOf(),
        setOf(),
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150, AdFactory.AD_SIZE_300_200, AdFactory.AD_SIZE_300_250,
            AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_300_600, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_180, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460, AdFactory.AD_SIZE_320_600)
    ),
    /**
     * Built like IQ_AD_TILE_51 without a ressort set. Home has 19 sizes pairing AD_SIZE_320_4 with
     * AD_SIZE_320_52, ressort and subressort are empty, and the article set is again
     * IQ_AD_TILE_5's shared 13-size list.
     */
    IQ_AD_TILE_52(
        "52", "33113243",
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_50, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150,
            AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_300_600, AdFactory.AD_SIZE_320_4, AdFactory.AD_SIZE_320_50, AdFactory.AD_SIZE_320_52, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460),
        setOf(),
        setOf(),
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150, AdFactory.AD_SIZE_300_200,
            AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320)
    ),
    /**
     * Holds the same sets as IQ_AD_TILE_992 size for size, but as a separate literal, so a size
     * change meant for both entries has to be copied into each.
     */
    IQ_AD_TILE_993(
        "993", "33113359",
        setOf(),
        setOf(),
        setOf(),
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150, AdFactory.AD_SIZE_300_200, AdFactory.AD_SIZE_300_250,
            AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_300_600, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_180, AdFactory.AD_SIZE_320_320, AdFactory.AD_SIZE_320_416, AdFactory.AD_SIZE_320_460, AdFactory.AD_SIZE_320_600)
    ),
    /**
     * Article-only, reusing IQ_AD_TILE_5's 13-size list. Unlike IQ_AD_TILE_51 and IQ_AD_TILE_52,
     * it has no home set at all, so adSizesHome is empty here.
     */
    IQ_AD_TILE_53(
        "53", "33113242",
        setOf(),
        setOf(),
        setOf(),
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150, AdFactory.AD_SIZE_300_200,
            AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320)
    ),
    /**
     * Article-only, with a 14-size list that appears in no other entry. It keeps AD_SIZE_300_50
     * and AD_SIZE_320_4 but has no AD_SIZE_300_200, AD_SIZE_300_600, AD_SIZE_320_50 or the 416 and
     * 460 sizes.
     */
    IQ_AD_TILE_7(
        "7", "33113358",
        setOf(),
        setOf(),
        setOf(),
        setOf(AdFactory.AD_SIZE_99_1, AdFactory.AD_SIZE_300_50, AdFactory.AD_SIZE_300_75, AdFactory.AD_SIZE_300_100, AdFactory.AD_SIZE_300_150,
            AdFactory.AD_SIZE_300_250, AdFactory.AD_SIZE_300_300, AdFactory.AD_SIZE_320_4, AdFactory.AD_SIZE_320_53, AdFactory.AD_SIZE_320_75, AdFactory.AD_SIZE_320_80, AdFactory.AD_SIZE_320_106, AdFactory.AD_SIZE_320_160, AdFactory.AD_SIZE_320_320)
    ),
    /**
     * The last entry, and the only one whose id is not written with digits. Unlike every other
     * entry, it holds neither AD_SIZE_99_1 nor any 300 or 320 size: its home set has just
     * AD_SIZE_310_480 and AD_SIZE_480_310, and the other three sets are empty. The semicolon after
     * it closes the entry list, and any member added to the enum body must come after it.
     */
    IQ_AD_TILE_FULL(
        "Full",
        "",
        setOf(AdFactory.AD_SIZE_310_480, AdFactory.AD_SIZE_480_310),
        setOf(),
        setOf(),
        setOf()
    );
}
