/*
 * Holds the optional look and behaviour settings for a stories widget, mostly as nullable values
 * so that "not set" stays distinct from a chosen value. The secondary constructor fills the
 * styling subset from a TypedArray indexed by StoriesView styleable attributes. Colors, dimensions
 * and booleans go through the OrNull helpers. Floats, ints and strings are read after a
 * LazyFactory check-or-throw call, and any exception there turns the field to null. The behaviour
 * fields (audio, playback, URL presentation, dynamicData and the like) are never written by that
 * constructor and keep their declared defaults until assigned afterwards.
 */
package com.calbedex.android_sdk.ui.theme

import android.content.res.TypedArray
import android.view.View

import com.calbedex.android_sdk.R
import com.calbedex.android_sdk.shared.LabelPosition
import com.calbedex.android_sdk.shared.CalbedexMeDynamicData
import com.calbedex.android_sdk.shared.CalbedexMeGridCollectionViewBehavior
import com.calbedex.android_sdk.shared.CalbedexMeURLPresentationBehaviour
import com.calbedex.android_sdk.shared.CalbedexMeWidgetScrollNavigationBehaviour
import com.calbedex.android_sdk.shared.StoryAudioBehaviour
import com.calbedex.android_sdk.shared.StoryAudioState
import com.calbedex.android_sdk.shared.StoryPlaybackBehaviour
import com.calbedex.android_sdk.shared.StoryTextPosition
import com.calbedex.android_sdk.shared.TextAlign
import com.calbedex.android_sdk.shared.WidgetType

import java.util.ArrayList

import unnamed.LazyFactory
import unnamed.getBooleanOrNull
import unnamed.getColorOrNull
import unnamed.getDimensionOrNull

class LocalConfiguration() {

    var audioBehaviour: StoryAudioBehaviour? = null
    var audioUnmuteOnOutputVolumeChange: Boolean? = null
    var progressBarView: View? = null
    var showProgressBarView: Boolean? = null
    var audioDefaultState: StoryAudioState? = null
    var playbackBehaviour: StoryPlaybackBehaviour? = null
    var itemMarkAsSeen: Boolean? = null
    var itemTextAlign: TextAlign? = null
    var widgetTitleAlign: TitleAlign? = null
    var storyTextPosition: StoryTextPosition? = null
    var urlPresentationBehaviour: CalbedexMeURLPresentationBehaviour? = null
    /**
     * Unlike most neighbours this flag is non-null and starts as false, and neither constructor
     * changes it.
     */
    var widgetLoadingAnimationEnabled: Boolean = false
    var widgetLoadingAnimationStyle: WidgetLoadingAnimationStyle? = null
    var widgetScrollNavigationBehaviour: CalbedexMeWidgetScrollNavigationBehaviour? = null
    var itemLiveLabelPosition: LabelPosition? = null
    var itemNewLabelPosition: LabelPosition? = null
    var gridCollectionViewBehavior: CalbedexMeGridCollectionViewBehavior? = null
    /**
     * Starts as an empty mutable list rather than null, so callers can add entries without a null
     * check; neither constructor fills it.
     */
    var dynamicData: ArrayList<CalbedexMeDynamicData> = ArrayList()
    var widgetTitle: String? = null
    var supportedFonts: List<CustomFont>? = null

    // Styling properties
    var widgetBackgroundColor: Int? = null
    var widgetBorderWidth: Int? = null
    var widgetBorderColor: Int? = null
    /**
     * Held as a Float and filled through getFloat rather than through getDimensionOrNull like the
     * border width.
     */
    var widgetBorderRadius: Float? = null

    var widgetTitleVisible: Boolean? = null
    var widgetTitleFont: String? = null
    var widgetTitleSize: Int? = null
    var widgetTitleColor: Int? = null

    var widgetTitleBorderColor: Int? = null
    var widgetTitleBorderWidth: Int? = null

    var widgetHorizontalSpacing: Int? = null
    var widgetVerticalSpacing: Int? = null

    var itemsGap: Int? = null

    var storyImageHeight: Int? = null
    var storyImageWidth: Int? = null
    var storyImageBorderRadius: Float? = null
    var storyImageBorderColor: Int? = null
    var storyImageBorderSize: Int? = null

    var itemBorderPadding: Int? = null

    var storyTitleHorizontalPadding: Int? = null
    var storyTextIsVisible: Boolean? = null
    var storyTextFont: String? = null
    var storyTextSize: Int? = null
    var storyTextColor: Int? = null

    var progressBarColor: Int? = null
    /**
     * Read as a plain int with no range check in this class, so whatever integer the attribute
     * holds is passed on unchanged.
     */
    var itemSeenOpacity: Int? = null
    var itemSeenBorderColor: Int? = null
    var itemSeenBorderWidth: Int? = null
    var itemLiveLabel: String? = null
    var itemLiveBackground: Int? = null
    var itemLiveColor: Int? = null
    var itemLiveLabelSize: Int? = null
    var itemLiveBorderWidth: Int? = null
    var itemLiveBorderColor: Int? = null

    var itemNewLabelShow: Boolean? = null
    var itemNewLabel: String? = null
    var itemNewBackground: Int? = null
    var itemNewColor: Int? = null
    var itemNewLabelSize: Int? = null

    /**
     * Filled from the spanCount attribute, not from an attribute named after this property.
     */
    var gridColumnCount: Int? = null

    /**
     * Result of WidgetType.parse on the widgetType string attribute, so its nullness depends on
     * what parse returns for a missing string.
     */
    var widgetType: WidgetType? = null

    var maxItems: Int? = null

    var animatedStoryOpeningEnabled: Boolean? = null
    var itemOpeningAnimationDurationInMillis: Int? = null

    var isVideoPosterEnabled: Boolean? = null
    var isGifPosterEnabled: Boolean? = null

    /**
     * Delegates to the empty constructor first, so every property holds its declared default
     * before the styleable reads below overwrite the styling ones.
     */
    constructor(typedArray: TypedArray) : this() {
        widgetBackgroundColor =
            typedArray.getColorOrNull(R.styleable.StoriesView_widgetBackgroundColor)
        widgetBorderWidth =
            typedArray.getDimensionOrNull(R.styleable.StoriesView_widgetBorderWidth)
        widgetBorderColor =
            typedArray.getColorOrNull(R.styleable.StoriesView_widgetBorderColor)
        // A missing or unreadable attribute leaves the value unset
        widgetBorderRadius = try {
            // The value from checkAttribute is unused; only an exception from it matters, which
            // skips getFloat and ends in the catch that yields null.
            LazyFactory.checkAttribute(typedArray, R.styleable.StoriesView_widgetBorderRadius)
            typedArray.getFloat(R.styleable.StoriesView_widgetBorderRadius, 0f)
        } catch (e: Exception) {
            null
        }

        widgetTitleVisible =
            typedArray.getBooleanOrNull(R.styleable.StoriesView_widgetTitleIsVisible)
        // A throw from getStringOrThrow maps to null, so an absent font attribute leaves
        // widgetTitleFont null rather than an empty string.
        widgetTitleFont = try {
            LazyFactory.getStringOrThrow(typedArray, R.styleable.StoriesView_widgetTitleFont)
        } catch (e: Exception) {
            null
        }
        widgetTitleSize = typedArray.getDimensionOrNull(R.styleable.StoriesView_widgetTitleSize)
        widgetTitleColor = typedArray.getColorOrNull(R.styleable.StoriesView_widgetTitleColor)

        widgetTitleBorderColor =
            typedArray.getColorOrNull(R.styleable.StoriesView_widgetTitleBorderColor)
        widgetTitleBorderWidth =
            typedArray.getDimensionOrNull(R.styleable.StoriesView_widgetTitleBorderWidth)

        widgetHorizontalSpacing =
            typedArray.getDimensionOrNull(R.styleable.StoriesView_widgetHorizontalSpacing)
        widgetVerticalSpacing =
            typedArray.getDimensionOrNull(R.styleable.StoriesView_widgetVerticalSpacing)

        itemsGap = typedArray.getDimensionOrNull(R.styleable.StoriesView_itemsGap)
        storyImageHeight = typedArray.getDimensionOrNull(R.styleable.StoriesView_storyImageHeight)
        storyImageWidth = typedArray.getDimensionOrNull(R.styleable.StoriesView_storyImageWidth)
        // Same guard-then-read pattern as widgetBorderRadius: the check decides whether the raw
        // float is taken, and a throw gives null instead of the 0f fallback.
        storyImageBorderRadius = try {
            LazyFactory.checkAttribute(typedArray, R.styleable.StoriesView_storyImageBorderRadius)
            typedArray.getFloat(R.styleable.StoriesView_storyImageBorderRadius, 0f)
        } catch (e: Exception) {
            null
        }
        storyImageBorderColor =
            typedArray.getColorOrNull(R.styleable.StoriesView_storyImageBorderColor)
        storyImageBorderSize =
            typedArray.getDimensionOrNull(R.styleable.StoriesView_storyImageBorderSize)

        itemBorderPadding = typedArray.getDimensionOrNull(R.styleable.StoriesView_itemBorderPadding)

        storyTitleHorizontalPadding =
            typedArray.getDimensionOrNull(R.styleable.StoriesView_storyTitleHorizontalPadding)

        storyTextIsVisible =
            typedArray.getBooleanOrNull(R.styleable.StoriesView_storyTextIsVisible)
        // Same string pattern as the title font: any exception during the read leaves
        // storyTextFont null.
        storyTextFont = try {
            LazyFactory.getStringOrThrow(typedArray, R.styleable.StoriesView_storyTextFont)
        } catch (e: Exception) {
            null
        }
        storyTextSize = typedArray.getDimensionOrNull(R.styleable.StoriesView_storyTextSize)
        storyTextColor = typedArray.getColorOrNull(R.styleable.StoriesView_storyTextColor)

        progressBarColor = typedArray.getColorOrNull(R.styleable.StoriesView_progressBarColor)

        // Guarded int read: the check must pass before getInt runs; if it throws, the opacity
        // stays null rather than becoming the 0 default.
        itemSeenOpacity = try {
            LazyFactory.checkAttribute(typedArray, R.styleable.StoriesView_itemSeenOpacity)
            typedArray.getInt(R.styleable.StoriesView_itemSeenOpacity, 0)
        } catch (e: Exception) {
            null
        }
        itemSeenBorderColor =
            typedArray.getColorOrNull(R.styleable.StoriesView_itemSeenBorderColor)
        itemSeenBorderWidth =
            typedArray.getDimensionOrNull(R.styleable.StoriesView_itemSeenBorderWidth)

        // Live label text follows the throw-to-null string pattern, so a missing label stays null
        // for later code to supply.
        itemLiveLabel = try {
            LazyFactory.getStringOrThrow(typedArray, R.styleable.StoriesView_itemLiveLabel)
        } catch (e: Exception) {
            null
        }
        itemLiveBackground =
            typedArray.getColorOrNull(R.styleable.StoriesView_itemLiveBackground)
        itemLiveColor = typedArray.getColorOrNull(R.styleable.StoriesView_itemLiveColor)
        itemLiveLabelSize =
            typedArray.getDimensionOrNull(R.styleable.StoriesView_itemLiveLabelSize)
        itemLiveBorderWidth =
            typedArray.getDimensionOrNull(R.styleable.StoriesView_itemLiveBorderWidth)
        itemLiveBorderColor =
            typedArray.getColorOrNull(R.styleable.StoriesView_itemLiveBorderColor)

        itemNewLabelShow =
            typedArray.getBooleanOrNull(R.styleable.StoriesView_itemNewLabelShow)
        // New label text is read the same way as the live label; whether it is shown is a separate
        // boolean read just above.
        itemNewLabel = try {
            LazyFactory.getStringOrThrow(typedArray, R.styleable.StoriesView_itemNewLabel)
        } catch (e: Exception) {
            null
        }
        itemNewBackground =
            typedArray.getColorOrNull(R.styleable.StoriesView_itemNewBackground)
        itemNewColor = typedArray.getColorOrNull(R.styleable.StoriesView_itemNewColor)
        itemNewLabelSize =
            typedArray.getDimensionOrNull(R.styleable.StoriesView_itemNewLabelSize)

        // Guarded int read from spanCount; for example an attribute value of 3 gives
        // gridColumnCount 3, while a failed check gives null, not 0.
        gridColumnCount = try {
            LazyFactory.checkAttribute(typedArray, R.styleable.StoriesView_spanCount)
            typedArray.getInt(R.styleable.StoriesView_spanCount, 0)
        } catch (e: Exception) {
            null
        }

        // The inner try turns a failed string read into null before parsing, so parse is always
        // called, with either the raw string or null.
        widgetType = WidgetType.Companion.parse(
            try {
                LazyFactory.getStringOrThrow(typedArray, R.styleable.StoriesView_widgetType)
            } catch (e: Exception) {
                null
            }
        )

        // Guarded like the other ints and passed on without bounds, so a value of 0 or a negative
        // number reaches maxItems as written.
        maxItems = try {
            LazyFactory.checkAttribute(typedArray, R.styleable.StoriesView_maxItems)
            typedArray.getInt(R.styleable.StoriesView_maxItems, 0)
        } catch (e: Exception) {
            null
        }
        animatedStoryOpeningEnabled =
            typedArray.getBooleanOrNull(R.styleable.StoriesView_animatedStoryOpeningEnabled)
        itemOpeningAnimationDurationInMillis =
            typedArray.getDimensionOrNull(R.styleable.StoriesView_itemOpeningAnimationDurationInMillis)
        // Fixed regardless of the XML: video posters are switched off and GIF posters on,
        // replacing the null defaults for any object built from a TypedArray.
        isVideoPosterEnabled = false
        isGifPosterEnabled = true
    }
}
