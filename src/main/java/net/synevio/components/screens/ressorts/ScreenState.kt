/*
 * Wraps feed items, access token and subscription flag into the Data state of the ressort screen.
 */
package net.synevio.components.screens.ressorts

import net.synevio.components.screens.ressorts.state.RessortScreenState
import net.synevio.components.screens.ressorts.state.UiFeedItem

/**
 * Nullable feed entries are passed through unchanged.
 */
private fun screenState(
    feedItems: List<UiFeedItem?>,
    accessToken: String,
    hasValidSubscription: Boolean
) =
    RessortScreenState.Data(
        feedItems = feedItems,
        accessToken = accessToken,
        hasValidSubscription = hasValidSubscription,
    )
