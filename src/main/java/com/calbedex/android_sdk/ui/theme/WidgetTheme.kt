/*
 * Computes each visual and behavioral setting a story widget needs by checking, per property, a
 * caller-supplied LocalConfiguration, then server data (the ConfigurationEntity, the WidgetEntity
 * for type and grid columns, and the fonts list keyed by role), then a DefaultConfiguration. Each
 * property is a getter that re-evaluates this chain on every read. Reassigning any of the four
 * mutable inputs therefore changes later results with no refresh call. Remote colors arrive as
 * strings and are parsed, remote and default dimensions are converted from dp, and local values
 * are returned unchanged. Some properties skip a tier or end in a fixed literal.
 */
package com.calbedex.android_sdk.ui.theme

import android.view.View
import com.calbedex.android_sdk.shared.LabelPosition
import com.calbedex.android_sdk.shared.StoryTextPosition
import com.calbedex.android_sdk.shared.TextAlign
import com.calbedex.android_sdk.shared.WidgetType
import unnamed.ConfigurationEntity
import unnamed.FontAssetEntry
import unnamed.CalbedexViewUtils
import unnamed.WidgetEntity

/**
 * Resolves widget styling: values from the local configuration win over the remote
 * configuration, which in turn wins over the built-in defaults.
 */
internal class WidgetTheme(
    internal var remoteConfiguration: ConfigurationEntity? = null,
    internal var localConfiguration: LocalConfiguration? = null,
    internal var fonts: List<FontAssetEntry>? = null,
    internal var widget: WidgetEntity? = null
) {
    /**
     * Last tier of most chains; created once per theme and never reassigned, unlike the four
     * constructor inputs.
     */
    private val defaultConfig = DefaultConfiguration()

    /**
     * The middle tier here is the WidgetEntity's own type, not the remote configuration, so a
     * theme with only a widget set still resolves its type.
     */
    val widgetType: WidgetType
        get() = localConfiguration?.getWidgetType() ?: widget?.type ?: defaultConfig.getWidgetType()

    val widgetTitle: String
        get() = localConfiguration?.getWidgetTitle()
            ?: remoteConfiguration?.title
            ?: defaultConfig.getWidgetTitle()

    /**
     * Remote alignment comes from headerAlign, so the header and title share one remote setting.
     */
    val widgetTitleAlign: TitleAlign
        get() = localConfiguration?.getWidgetTitleAlign()
            ?: remoteConfiguration?.headerAlign
            ?: defaultConfig.getWidgetTitleAlign()

    /**
     * Local-only: with no LocalConfiguration this is false, and there is no remote or default tier
     * to enable it.
     */
    fun showProgressBarView(): Boolean = localConfiguration?.getShowProgressBarView() ?: false

    /**
     * Null unless the local configuration supplies a custom view; there is no fallback view.
     */
    val progressBarView: View?
        get() = localConfiguration?.getProgressBarView()

    val progressBarColor: Int
        get() = localConfiguration?.getProgressBarColor() ?: defaultConfig.getProgressBarColor()

    /**
     * A remote background string that parseColorOrNull turns into null falls through to the
     * default color rather than yielding an invalid Int.
     */
    val widgetBackgroundColor: Int
        get() = localConfiguration?.getWidgetBackgroundColor()
            ?: remoteConfiguration?.background?.let { CalbedexViewUtils.parseColorOrNull(it) }
            ?: defaultConfig.getWidgetBackgroundColor()

    val widgetTitleColor: Int
        get() = localConfiguration?.getWidgetTitleColor()
            ?: remoteConfiguration?.titleColor?.let { CalbedexViewUtils.parseColorOrNull(it) }
            ?: defaultConfig.getWidgetTitleColor()

    /**
     * Fonts are matched by exact, case-sensitive key; if several entries share "title_font", only
     * the first one in list order is used.
     */
    val widgetTitleFont: String
        get() = localConfiguration?.getWidgetTitleFont()
            ?: fonts?.firstOrNull { it.key.equals("title_font") }?.fontFamily
            ?: defaultConfig.getWidgetTitleFont()

    /**
     * Sizes are passed on as stored at every tier; unlike the border and spacing values below,
     * none of them go through dpToPixels.
     */
    val widgetTitleSize: Int
        get() = localConfiguration?.getWidgetTitleSize()
            ?: remoteConfiguration?.titleSize
            ?: defaultConfig.getWidgetTitleSize()

    val isWidgetTitleVisible: Boolean
        get() = localConfiguration?.getWidgetTitleVisible()
            ?: remoteConfiguration?.showTitle
            ?: defaultConfig.getWidgetTitleVisible()

    val widgetTitleBorderColor: Int
        get() = localConfiguration?.getWidgetTitleBorderColor()
            ?: remoteConfiguration?.headerBorderColor?.let { CalbedexViewUtils.parseColorOrNull(it) }
            ?: defaultConfig.getWidgetTitleBorderColor()

    /**
     * Local values are taken as they are, while the remote and default values go through
     * dpToPixels; the trailing !! throws if converting the default yields null.
     */
    val widgetTitleBorderWidth: Int
        get() = localConfiguration?.getWidgetTitleBorderWidth()
            ?: CalbedexViewUtils.dpToPixels(remoteConfiguration?.headerBorderSize)
            ?: CalbedexViewUtils.dpToPixels(defaultConfig.getWidgetTitleBorderWidth())!!

    val widgetBorderColor: Int
        get() = localConfiguration?.getWidgetBorderColor()
            ?: remoteConfiguration?.borderColor?.let { CalbedexViewUtils.parseColorOrNull(it) }
            ?: defaultConfig.getWidgetBorderColor()

    val widgetBorderWidth: Int
        get() = localConfiguration?.getWidgetBorderWidth()
            ?: CalbedexViewUtils.dpToPixels(remoteConfiguration?.borderWidth)
            ?: CalbedexViewUtils.dpToPixels(defaultConfig.getWidgetBorderWidth())!!

    /**
     * The default radius is cut to an Int before conversion, so a fractional dp value such as 6.5
     * is converted as 6.
     */
    val widgetBorderRadius: Float
        get() = localConfiguration?.getWidgetBorderRadius()
            ?: CalbedexViewUtils.dpToPixels(remoteConfiguration?.borderRadius)?.toFloat()
            ?: CalbedexViewUtils.dpToPixels(defaultConfig.getWidgetBorderRadius().toInt())?.toFloat()!!

    val widgetLoadingAnimationStyle: WidgetLoadingAnimationStyle?
        get() = localConfiguration?.getWidgetLoadingAnimationStyle()

    /**
     * Defaults to false when no local configuration is set; there is no remote tier for the
     * loading animation.
     */
    val isWidgetLoadingAnimationEnabled: Boolean
        get() = localConfiguration?.getWidgetLoadingAnimationEnabled() ?: false

    /**
     * Like widgetType, the middle tier is the WidgetEntity's gridColumnsCount rather than the
     * remote configuration.
     */
    val widgetSpanCount: Int
        get() = localConfiguration?.getGridColumnCount()
            ?: widget?.gridColumnsCount
            ?: defaultConfig.getGridColumnCount()

    val widgetHorizontalSpacing: Int
        get() = localConfiguration?.getWidgetHorizontalSpacing()
            ?: CalbedexViewUtils.dpToPixels(remoteConfiguration?.horizontalSpacing)
            ?: CalbedexViewUtils.dpToPixels(defaultConfig.getWidgetHorizontalSpacing())!!

    val widgetVerticalSpacing: Int
        get() = localConfiguration?.getWidgetVerticalSpacing()
            ?: CalbedexViewUtils.dpToPixels(remoteConfiguration?.verticalSpacing)
            ?: CalbedexViewUtils.dpToPixels(defaultConfig.getWidgetVerticalSpacing())!!

    /**
     * Same three-tier dp conversion as the spacing values, with the same !! on the converted
     * default.
     */
    val itemsGap: Int
        get() = localConfiguration?.getItemsGap()
            ?: CalbedexViewUtils.dpToPixels(remoteConfiguration?.itemsGap)
            ?: CalbedexViewUtils.dpToPixels(defaultConfig.getItemsGap())!!

    /**
     * Null means no local cap was given; no remote or default limit is consulted.
     */
    val widgetMaxItem: Int?
        get() = localConfiguration?.getMaxItems()

    val storyImageWidth: Int
        get() = localConfiguration?.getStoryImageWidth()
            ?: CalbedexViewUtils.dpToPixels(remoteConfiguration?.itemImgWidth)
            ?: CalbedexViewUtils.dpToPixels(defaultConfig.getStoryImageWidth())!!

    val storyImageHeight: Int
        get() = localConfiguration?.getStoryImageHeight()
            ?: CalbedexViewUtils.dpToPixels(remoteConfiguration?.itemImgHeight)
            ?: CalbedexViewUtils.dpToPixels(defaultConfig.getStoryImageHeight())!!

    val storyImageBorderSize: Int
        get() = localConfiguration?.getStoryImageBorderSize()
            ?: CalbedexViewUtils.dpToPixels(remoteConfiguration?.itemBorderWidth)
            ?: CalbedexViewUtils.dpToPixels(defaultConfig.getStoryImageBorderSize())!!

    /**
     * Unlike the other radii, this ends in 0f instead of !!, so a failed conversion of both remote
     * and default yields a square corner instead of an exception.
     */
    val storyImageBorderRadius: Float
        get() = localConfiguration?.getStoryImageBorderRadius()
            ?: (CalbedexViewUtils.dpToPixels(remoteConfiguration?.itemRadius)?.toFloat()
                ?: CalbedexViewUtils.dpToPixels(defaultConfig.getStoryImageBorderRadius().toInt())?.toFloat()
                ?: 0f)

    val storyImageBorderColor: Int
        get() = localConfiguration?.getStoryImageBorderColor()
            ?: remoteConfiguration?.itemBorderColor?.let { CalbedexViewUtils.parseColorOrNull(it) }
            ?: defaultConfig.getStoryImageBorderColor()

    val storyTextSize: Int
        get() = localConfiguration?.getStoryTextSize()
            ?: remoteConfiguration?.itemFontSize
            ?: defaultConfig.getStoryTextSize()

    val storyTextColor: Int
        get() = localConfiguration?.getStoryTextColor()
            ?: remoteConfiguration?.itemColor?.let { CalbedexViewUtils.parseColorOrNull(it) }
            ?: defaultConfig.getStoryTextColor()

    /**
     * The result also serves as the fallback for both the live and new label fonts below.
     */
    val storyTextFont: String
        get() = localConfiguration?.getStoryTextFont()
            ?: fonts?.firstOrNull { it.key.equals("item_font_family") }?.fontFamily
            ?: defaultConfig.getStoryTextFont()

    val storyTextAlignment: TextAlign
        get() = localConfiguration?.getItemTextAlign()
            ?: remoteConfiguration?.itemTextAlign
            ?: defaultConfig.getItemTextAlign()

    val storyTextPosition: StoryTextPosition
        get() = localConfiguration?.getStoryTextPosition()
            ?: remoteConfiguration?.storyTextPosition
            ?: defaultConfig.getStoryTextPosition()

    /**
     * Nullable and local-only, so callers must handle the absent case themselves.
     */
    val storyTitleHorizontalPadding: Int?
        get() = localConfiguration?.getStoryTitleHorizontalPadding()

    val storyTitleTopPadding: Int
        get() = remoteConfiguration?.itemTitleTopPadding ?: 0

    val storyTitleBottomPadding: Int
        get() = remoteConfiguration?.itemTitleBottomPadding ?: 10

    val storyTitleMaxLines: Int
        get() = remoteConfiguration?.itemTitleLines ?: 0

    /**
     * Combines local, remote itemTitleShow and the default in that order.
     */
    val isStoryTextVisible: Boolean
        get() = localConfiguration?.getStoryTextIsVisible()
            ?: remoteConfiguration?.itemTitleShow
            ?: defaultConfig.getStoryTextIsVisible()

    val storyBorderPadding: Int
        get() = localConfiguration?.getItemBorderPadding()
            ?: CalbedexViewUtils.dpToPixels(remoteConfiguration?.itemBorderPadding)
            ?: CalbedexViewUtils.dpToPixels(defaultConfig.getItemBorderPadding())!!

    /**
     * Both overlay values are remote-only and null when absent; the color is also null when its
     * string does not parse.
     */
    val storyOverlayColor: Int?
        get() = remoteConfiguration?.itemOverlayColor?.let { CalbedexViewUtils.parseColorOrNull(it) }

    val storyOverlayOpacity: Int?
        get() = remoteConfiguration?.itemOverlayOpacity

    /**
     * Opacity is passed on unconverted at every tier.
     */
    val itemSeenOpacity: Int
        get() = localConfiguration?.getItemSeenOpacity()
            ?: remoteConfiguration?.itemSeenOpacity
            ?: defaultConfig.getItemSeenOpacity()

    /**
     * Seen, live and new item styling each follow the same pattern: colors parsed from remote
     * strings, widths converted from dp.
     */
    val itemSeenBorderWidth: Int
        get() = localConfiguration?.getItemSeenBorderWidth()
            ?: CalbedexViewUtils.dpToPixels(remoteConfiguration?.itemSeenBorderWidth)
            ?: CalbedexViewUtils.dpToPixels(defaultConfig.getItemSeenBorderWidth())!!

    val itemSeenBorderColor: Int
        get() = localConfiguration?.getItemSeenBorderColor()
            ?: remoteConfiguration?.itemSeenBorderColor?.let { CalbedexViewUtils.parseColorOrNull(it) }
            ?: defaultConfig.getItemSeenBorderColor()

    val itemLiveColor: Int
        get() = localConfiguration?.getItemLiveColor()
            ?: remoteConfiguration?.itemLiveColor?.let { CalbedexViewUtils.parseColorOrNull(it) }
            ?: defaultConfig.getItemLiveColor()

    val itemLiveLabel: String
        get() = localConfiguration?.getItemLiveLabel()
            ?: remoteConfiguration?.itemLiveLabel
            ?: defaultConfig.getItemLiveLabel()

    /**
     * No local tier: a "item_live_label_font" entry wins, else it falls back to storyTextFont's
     * own chain. For example, with no live-label entry and a local story font of "serif", the
     * result is "serif".
     */
    val itemLiveLabelFont: String
        get() = fonts?.firstOrNull { it.key.equals("item_live_label_font") }?.fontFamily
            ?: storyTextFont

    val itemLiveLabelSize: Int
        get() = localConfiguration?.getItemLiveLabelSize()
            ?: remoteConfiguration?.itemLiveLabelSize
            ?: defaultConfig.getItemLiveLabelSize()

    val itemLiveLabelPosition: LabelPosition
        get() = localConfiguration?.getItemLiveLabelPosition()
            ?: remoteConfiguration?.itemLiveLabelPosition
            ?: defaultConfig.getItemLiveLabelPosition()

    val itemLiveBackground: Int
        get() = localConfiguration?.getItemLiveBackground()
            ?: remoteConfiguration?.itemLiveBackground?.let { CalbedexViewUtils.parseColorOrNull(it) }
            ?: defaultConfig.getItemLiveBackground()

    /**
     * Same dp conversion and !! on the default as the other border widths.
     */
    val itemLiveBorderWidth: Int
        get() = localConfiguration?.getItemLiveBorderWidth()
            ?: CalbedexViewUtils.dpToPixels(remoteConfiguration?.itemLiveBorderWidth)
            ?: CalbedexViewUtils.dpToPixels(defaultConfig.getItemLiveBorderWidth())!!

    val itemLiveBorderColor: Int
        get() = localConfiguration?.getItemLiveBorderColor()
            ?: remoteConfiguration?.itemLiveBorderColor?.let { CalbedexViewUtils.parseColorOrNull(it) }
            ?: defaultConfig.getItemLiveBorderColor()

    val itemNewColor: Int
        get() = localConfiguration?.getItemNewColor()
            ?: remoteConfiguration?.itemNewColor?.let { CalbedexViewUtils.parseColorOrNull(it) }
            ?: defaultConfig.getItemNewColor()

    val itemNewLabel: String
        get() = localConfiguration?.getItemNewLabel()
            ?: remoteConfiguration?.itemNewLabel
            ?: defaultConfig.getItemNewLabel()

    /**
     * Mirrors itemLiveLabelFont with key "item_new_label_font", falling back to storyTextFont.
     */
    val itemNewLabelFont: String
        get() = fonts?.firstOrNull { it.key.equals("item_new_label_font") }?.fontFamily
            ?: storyTextFont

    val itemNewLabelSize: Int
        get() = localConfiguration?.getItemNewLabelSize()
            ?: remoteConfiguration?.itemNewLabelSize
            ?: defaultConfig.getItemNewLabelSize()

    val itemNewLabelPosition: LabelPosition
        get() = localConfiguration?.getItemNewLabelPosition()
            ?: remoteConfiguration?.itemNewLabelPosition
            ?: defaultConfig.getItemNewLabelPosition()

    val itemNewBackground: Int
        get() = localConfiguration?.getItemNewBackground()
            ?: remoteConfiguration?.itemNewBackground?.let { CalbedexViewUtils.parseColorOrNull(it) }
            ?: defaultConfig.getItemNewBackground()

    /**
     * Remote-only and false when no remote configuration is present.
     */
    fun itemSeenReorder(): Boolean = remoteConfiguration?.itemSeenReorder ?: false

    /**
     * Three-tier like the properties, but exposed as a function; each call re-evaluates the chain.
     */
    fun markItemAsSeen(): Boolean = localConfiguration?.getItemMarkAsSeen()
        ?: remoteConfiguration?.itemMarkAsSeen
        ?: defaultConfig.getItemMarkAsSeen()

    fun showNewItemLabel(): Boolean = localConfiguration?.getItemNewLabelShow()
        ?: remoteConfiguration?.itemNewLabelShow
        ?: defaultConfig.getItemNewLabelShow()

    /**
     * Local-only: 200 ms unless the local configuration provides a value.
     */
    val itemOpeningAnimationDurationInMillis: Int
        get() = localConfiguration?.getItemOpeningAnimationDurationInMillis() ?: 200

    /**
     * Local-only and true by default, so opening animation stays on unless the local configuration
     * turns it off.
     */
    val animatedStoryOpeningEnabled: Boolean
        get() = localConfiguration?.getAnimatedStoryOpeningEnabled() ?: true
}
