/*
 * Configures a story viewer from its argument bundle. It applies window colours and flags, pager
 * direction and orientation, and the adapter's audio, URL and extra settings, then builds a
 * repository for the widget. Next it reads the widget's ad settings from the database and, when
 * ads are enabled, merges ad stories into the shared story list from one of three sources. Finally
 * it reloads the adapter's list and selects the story whose id was passed in. It then either
 * notifies the pager of range changes (refresh) or resets the current index and posts a task. An
 * empty list closes the viewer.
 */
package unnamed

import android.view.View
import android.view.WindowManager
import androidx.viewpager2.widget.ViewPager2
import com.calbedex.android_sdk.CalbedexMe
import com.calbedex.android_sdk.db.relation.CalbedexMeAd
import com.calbedex.android_sdk.db.relation.StoryWithSeen
import com.calbedex.android_sdk.local.CalbedexMeWidgetConfig
import com.calbedex.android_sdk.shared.AdsConfigProvider
import com.calbedex.android_sdk.shared.CalbedexMeContentDirection
import com.calbedex.android_sdk.shared.CalbedexMeDynamicData
import com.calbedex.android_sdk.shared.CalbedexMeURLPresentationBehaviour
import com.calbedex.android_sdk.shared.CalbedexMeWidgetContentType
import com.calbedex.android_sdk.shared.StoryAudioBehaviour
import com.calbedex.android_sdk.shared.StoryAudioState
import com.calbedex.android_sdk.shared.StoryType
import com.calbedex.android_sdk.shared.WidgetExperienceType
import com.calbedex.android_sdk.ui.slider.StoryViewer
import com.calbedex.android_sdk.util.ThemeConfiguration
import org.json.JSONObject

/**
 * `refresh` chooses between notifying the existing pager adapter of size changes and resetting the
 * current position.
 */
class StoryViewerInitializer(
  private val viewer: StoryViewer,
  private val refresh: Boolean
) {

  suspend fun initialize() {
    val bundle = viewer.storyBundle

    val themeConfiguration = bundle.getParcelable<ThemeConfiguration>("ACTIVITY_THEME_CONFIGURATION")
    val window = viewer.requireActivity().window

    if(themeConfiguration != null) {
      themeConfiguration.navigationBarColor?.let { color -> window.navigationBarColor = color }
      themeConfiguration.statusBarColor?.let { color -> window.statusBarColor = color }
      if(themeConfiguration.isNavigationBarTranslucent) window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
      if(themeConfiguration.isStatusBarTranslucent) window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
      if(themeConfiguration.isWindowFullScreen) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    } else {
      window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    viewer.pendingFlag = bundle.getBoolean("item_mark_as_seen", false)
    // Missing keys default to 0, so a missing story id matches only a story whose id is 0.
    val stateWidgetId = bundle.getLong("widgetId", 0L)
    val stateStoryId = bundle.getLong("id", 0L)
    val stateX = bundle.getInt("SAFE_AREA_TOP_PADDING", 0)
    val stateY = bundle.getInt("SAFE_AREA_BOTTOM_PADDING", 0)
    viewer.pendingKey = bundle.getString("query_params")
    viewer.experienceType = WidgetExperienceType.parse(bundle.getString("experience_type"))

    val widgetConfig = bundle.getParcelable<CalbedexMeWidgetConfig>("widgetConfig")
    // Only an explicit RTL direction gives RTL; a null config or any other direction gives LTR.
    val layoutDirection = if(widgetConfig?.direction == CalbedexMeContentDirection.RTL) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    val viewPager2 = viewer.viewPager2
    viewPager2.setLayoutDirection(layoutDirection)

    // Vertical snap gets no page transformer; every other experience type is horizontal with a
    // transformer.
    when(viewer.experienceType) {
      WidgetExperienceType.SNAP_VERTICAL -> {
        viewer.viewPager2.orientation = ViewPager2.ORIENTATION_VERTICAL
      }
      else -> {
        viewer.viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        viewer.viewPager2.canScrollVertically(-1)

        // The transformer is told whether the layout is RTL.
        val pageTransformer = StoryPageTransformer(3.toByte(), layoutDirection == View.LAYOUT_DIRECTION_RTL)
        viewer.viewPager2.setPageTransformer(pageTransformer)
      }
    }

    if(viewer.isFullScreenEnabled()) {
      viewer.requireActivity().window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }

    viewer.sliderAdapter.experienceType = viewer.experienceType

    // Absent dynamic data clears the adapter's previous value
    val dynamicData = bundle.getParcelableArray("DYNAMIC_DATA")?.let { params ->
      params.mapNotNull { param -> param as? CalbedexMeDynamicData }.toTypedArray()
    }
    viewer.sliderAdapter.dynamicData = dynamicData

    // The default is used only when the key is absent or null; a present but unrecognised name
    // makes `valueOf` below throw `IllegalArgumentException`.
    val statePreviousStoryBehaviourName = bundle.getString("AUDIO_BEHAVIOUR", StoryAudioBehaviour.APPLY_CHANGE_FOR_PRESENTED_STORIES.value)
    viewer.sliderAdapter.urlPresentationBehaviour = bundle.getString("URL_PRESENTATION_BEHAVIOUR", CalbedexMeURLPresentationBehaviour.EXTERNAL_BROWSER.value).let { value -> CalbedexMeURLPresentationBehaviour.valueOf(value) }

    // A missing list becomes an empty array rather than null.
    val additionalProps = bundle.getStringArrayList("additional_props_mobile") ?: arrayListOf()
    viewer.sliderAdapter.extraParams = additionalProps.toTypedArray()

    val stateDefaultNameName = bundle.getString("AUDIO_DEFAULT_STATE", StoryAudioState.UNMUTED.value)
    // Defaults to true when the key is absent.
    val stateMuteMustBeTurnedOffOnStoryChangeName = bundle.getBoolean("AUDIO_UNMUTE_ON_OUTPUT_VALUE_CHANGE", true)

    viewer.sliderAdapter.audioControl = StoryAudioConfiguration(
      behaviour = StoryAudioBehaviour.valueOf(statePreviousStoryBehaviourName),
      defaultState = StoryAudioState.valueOf(stateDefaultNameName),
      deactivateOnStoryChange = stateMuteMustBeTurnedOffOnStoryChangeName,
      widgetId = stateWidgetId
    )

    viewer.storiesRepository = StoriesRepository(
      widgetId = stateWidgetId,
      widgetConfig = widgetConfig,
      database = CalbedexMe.getInstance().database
    )

    val extractedStories = SliderStories.stories

    // Reads the widget's ads settings from the database
    val widgetDao = viewer.storiesRepository.widgetDao
    // A null result skips all ad handling, so `audioControlFlow` keeps its previous value.
    val adsSettings = performSuspending(widgetDao.database, true, true, WidgetSettingsQuery(stateWidgetId, widgetDao))

    adsSettings?.let { data ->
      viewer.sliderAdapter.audioControlFlow = data

      if(data.adsEnabled) {
        // This flag is only ever set to true here, never reset.
        viewer.adsExcludedFromIndex = true

        if (data.adsProvider == AdsConfigProvider.CUSTOM) {
          bundle.getParcelableArray("CUSTOM_ADS")?.let {
            // The cast throws ClassCastException if any element is not a CalbedexMeAd.
            viewer.merge(extractedStories, it.map { ad -> (ad as CalbedexMeAd).getAsCalbedexMeModel() }.toTypedArray(), data)
          }
        } else {
          // For this provider, the bundle's "ads" array is mapped element by element into stories.
          // A missing array merges nothing, and a non-`StoryResponse` element throws
          // `ClassCastException`.
          if(data.adsProvider == AdsConfigProvider.STORIFYME) {
            bundle.getParcelableArray("ads")?.let {
              viewer.merge(extractedStories, it.map { ad ->
                StoryEntityMapper(stateWidgetId, "", CalbedexMeWidgetContentType.ALL.rawValue).map(ad as StoryResponse).let { model ->
                  StoryWithSeen(story = model)
                }
              }.toTypedArray(), data)
            }
          } else {
            // Placeholder ad stories, one per configured ad slot
            viewer.merge(extractedStories, Array(data.adsCount) {
              // Each placeholder is a fresh JSON object holding only the published flag and the ad
              // type. An `adsCount` of 0 merges an empty array.
              StoryEntityMapper(stateWidgetId, "", CalbedexMeWidgetContentType.ALL.rawValue).map(
                JSONObject()
                  .put("published", true)
                  .put("type", StoryType.AD).toStoryResponse()).let { model ->
                StoryWithSeen(story = model)
              }
            }, data)
          }
        }
      }
    }

    // Gives -1 when no story has the passed id, because `find` returns null and `indexOf(null)`
    // then finds nothing.
    val extractedIndex = extractedStories.indexOf(extractedStories.find { story -> story.story.id == stateStoryId })

    viewer.sliderAdapter.let { adapter ->
      val previousSize = adapter.stories.size

      // Read before `clear()` so that the refresh branch can compare old and new sizes.
      adapter.widgetPosition = stateX
      adapter.widgetIndex = stateY
      adapter.stories.clear()

      if(extractedStories.isNotEmpty()) {
        adapter.stories.addAll(extractedStories)
      }

      // This index can be -1 when the requested story was not found.
      adapter.selectedIndex = extractedIndex
      adapter.viewerRef = viewer.pendingKey

      // Clamps a stale position: with `currentIndex` 7 and 5 stories it becomes 4, and the pager
      // jumps there without animation.
      if (viewer.currentIndex.get() >= extractedStories.size && extractedStories.isNotEmpty()) {
        viewer.currentIndex.set(extractedStories.size - 1)
        viewer.viewPager2.setCurrentItem(viewer.currentIndex.get(), false)
      }

      if(refresh) {
        // With 5 stories before and 8 now, items 0-4 are changed and 3 items are inserted at 5.
        viewer.viewPager2.adapter?.let { pagerAdapter ->
          val newSize = extractedStories.size
          pagerAdapter.notifyItemRangeChanged(0, minOf(previousSize, newSize))
          if (newSize > previousSize) {
            pagerAdapter.notifyItemRangeInserted(previousSize, newSize - previousSize)
          } else if (newSize < previousSize) {
            pagerAdapter.notifyItemRangeRemoved(newSize, previousSize - newSize)
          }
        }
      } else {
        // On first load this overrides any clamp above, even with -1 when the story was not found.
        // The task is queued on the pager's message queue, so it runs after the current work.
        viewer.currentIndex.set(extractedIndex)

        viewer.viewPager2.post(StoryViewerTask(viewer, 21))
      }

      // Runs after the adapter has been cleared and notified, so the viewer closes with an empty
      // list.
      if(extractedStories.isEmpty()) {
        viewer.closeViewer()
      }
    }
  }
}
