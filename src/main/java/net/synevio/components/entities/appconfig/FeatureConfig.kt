/*
 * Immutable on/off flags with no defaults, so each must be passed when built.
 */
package net.synevio.components.entities.appconfig

data class FeatureConfig(
    val commentsFeatureEnabled: Boolean,
    val showHideOptionForAllAds: Boolean,
    val showHideOptionOnIqadTile1: Boolean,
    val showHideOptionOnIqadTile3: Boolean,
    val showHideOptionOnIqadTile4: Boolean,
    val showHideOptionOnIqadTile8: Boolean,
    val showHideOptionOnIqadTile99: Boolean,
    val articleSummaryEnabled: Boolean,
)
