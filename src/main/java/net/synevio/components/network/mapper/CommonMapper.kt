/*
 * Converts network-layer ad, link and user status models into domain models, and maps user status
 * back to the network model. Ad items and links become null when a required field is missing, so
 * lists of them can be filtered rather than failing. Each enum mapping is a name-for-name `when`
 * used as an expression, so it must be exhaustive: adding a constant to the source enum stops
 * compilation until a branch is added.
 */
package net.synevio.components.network.mapper

import net.synevio.components.entities.common.AdItem
import net.synevio.components.entities.common.AdType
import net.synevio.components.entities.common.Link
import net.synevio.components.logic.models.common.UserStatus
import net.synevio.components.network.model.common.ApiLink
import net.synevio.components.network.model.common.ApiLinkType
import net.synevio.components.network.model.common.ApiUserStatus
import net.synevio.components.network.model.news.ApiAdItem
import net.synevio.components.network.model.news.ApiAdType

/**
 * An item needs both identifier and type. A missing visibleToSubscribers defaults to true, so
 * identifier "x" with type IQ_AD_TILE_1 and no flag maps to an ad that is visible to subscribers.
 */
fun ApiAdItem.toDomainModel() = if (identifier != null && type != null) {
    AdItem(
        type = type.toDomainModel(),
        identifier = identifier,
        visibleToSubscribers = visibleToSubscribers ?: true
    )
} else {
    // Null marks an incomplete item, which makes the inferred return type AdItem?.
    null
}

/**
 * Each constant maps to the domain constant of the same name; no type is merged or dropped.
 */
fun ApiAdType.toDomainModel(): AdType = when (this) {
    ApiAdType.IQ_AD_TILE_1 -> AdType.IQ_AD_TILE_1
    ApiAdType.IQ_AD_TILE_3 -> AdType.IQ_AD_TILE_3
    ApiAdType.IQ_AD_TILE_4 -> AdType.IQ_AD_TILE_4
    ApiAdType.IQ_AD_TILE_8 -> AdType.IQ_AD_TILE_8
    ApiAdType.IQ_AD_TILE_99 -> AdType.IQ_AD_TILE_99
    ApiAdType.IQ_AD_TILE_41 -> AdType.IQ_AD_TILE_41
    ApiAdType.IQ_AD_TILE_42 -> AdType.IQ_AD_TILE_42
    ApiAdType.IQ_AD_TILE_43 -> AdType.IQ_AD_TILE_43
    ApiAdType.IQ_AD_TILE_5 -> AdType.IQ_AD_TILE_5
    ApiAdType.IQ_AD_TILE_991 -> AdType.IQ_AD_TILE_991
    ApiAdType.IQ_AD_TILE_51 -> AdType.IQ_AD_TILE_51
    ApiAdType.IQ_AD_TILE_992 -> AdType.IQ_AD_TILE_992
    ApiAdType.IQ_AD_TILE_52 -> AdType.IQ_AD_TILE_52
    ApiAdType.IQ_AD_TILE_993 -> AdType.IQ_AD_TILE_993
    ApiAdType.IQ_AD_TILE_53 -> AdType.IQ_AD_TILE_53
    ApiAdType.IQ_AD_TILE_7 -> AdType.IQ_AD_TILE_7
    ApiAdType.IQ_AD_TILE_FULL -> AdType.IQ_AD_TILE_FULL
}

/**
 * All three of displayName, type and value must be non-null, or the result is null.
 */
fun ApiLink.toDomainModel(): Link? =
    if (displayName == null || type == null || value == null) {
        null
    } else {
        // The type only chooses the Link subtype, and every subtype gets the same displayName and
        // value pair.
        when (type) {
            ApiLinkType.TOPIC -> Link.Topic(displayName, value)
            ApiLinkType.INTERNAL -> Link.Internal(displayName, value)
            ApiLinkType.RESSORT -> Link.Ressort(displayName, value)
            ApiLinkType.DEEPLINK -> Link.Deeplink(displayName, value)
        }
    }

/**
 * This is the exact inverse of UserStatus.toApiModel below, so a status survives a round trip
 * unchanged.
 */
fun ApiUserStatus.toDomainModel(): UserStatus = when (this) {
    ApiUserStatus.LOGGED_OUT -> UserStatus.LOGGED_OUT
    ApiUserStatus.NO_SUBSCRIPTION -> UserStatus.NO_SUBSCRIPTION
    ApiUserStatus.DIGITAL_SUBSCRIPTION -> UserStatus.DIGITAL_SUBSCRIPTION
    ApiUserStatus.PLENIGO_SUBSCRIPTION -> UserStatus.PLENIGO_SUBSCRIPTION
    ApiUserStatus.DER_TAG_SUBSCRIPTION -> UserStatus.DER_TAG_SUBSCRIPTION
    ApiUserStatus.GAMES_SUBSCRIPTION -> UserStatus.GAMES_SUBSCRIPTION
    ApiUserStatus.FAZ_PLUS_IAP_SUBSCRIPTION -> UserStatus.FAZ_PLUS_IAP_SUBSCRIPTION
}

fun UserStatus.toApiModel(): ApiUserStatus = when (this) {
    UserStatus.LOGGED_OUT -> ApiUserStatus.LOGGED_OUT
    UserStatus.NO_SUBSCRIPTION -> ApiUserStatus.NO_SUBSCRIPTION
    UserStatus.DIGITAL_SUBSCRIPTION -> ApiUserStatus.DIGITAL_SUBSCRIPTION
    UserStatus.PLENIGO_SUBSCRIPTION -> ApiUserStatus.PLENIGO_SUBSCRIPTION
    UserStatus.DER_TAG_SUBSCRIPTION -> ApiUserStatus.DER_TAG_SUBSCRIPTION
    UserStatus.GAMES_SUBSCRIPTION -> ApiUserStatus.GAMES_SUBSCRIPTION
    UserStatus.FAZ_PLUS_IAP_SUBSCRIPTION -> ApiUserStatus.FAZ_PLUS_IAP_SUBSCRIPTION
}
