/*
 * Feeds a pager of story pages: the stories list drives the item count and stable ids, and
 * createFragment builds one StoryPageFragment per position from the adapter's shared settings.
 * Those settings are plain fields the caller fills before pages are created. audioControl and
 * urlPresentationBehaviour must be set first or createFragment throws, while a missing experience
 * type falls back to STORY. containsItem checks an id against the same story ids that getItemId
 * returns.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.calbedex.android_sdk.db.relation.StoryWithSeen;
import com.calbedex.android_sdk.shared.CalbedexMeDynamicData;
import com.calbedex.android_sdk.shared.CalbedexMeURLPresentationBehaviour;
import com.calbedex.android_sdk.shared.WidgetExperienceType;
import com.calbedex.android_sdk.ui.slider.StoryViewer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class StoryPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<StoryWithSeen> stories = new ArrayList<>();
    public AdsConfigEntity audioControlFlow;
    public AudioControl audioControl;
    public String[] extraParams;
    public String queryParams;
    public Integer selectedIndex;
    public final WeakReference viewerRef;
    public int widgetIndex;
    public int widgetPosition;
    public CalbedexMeDynamicData[] dynamicData;
    public CalbedexMeURLPresentationBehaviour urlPresentationBehaviour;
    public WidgetExperienceType experienceType;

    public StoryPagerAdapter(StoryViewer viewer, WeakReference viewerRef) {
        super(viewer.getChildFragmentManager(), viewer.getLifecycle());
        this.viewerRef = viewerRef;
    }

    @Override
    public final long getItemId(int i) {
        // The story's id is the item id, so an id stays with its story when the list is reordered;
        // containsItem has to match these ids.
        return this.stories.get(i).getStory().getId();
    }

    @Override
    public final int getItemCount() {
        return this.stories.size();
    }

    @Override
    public final Fragment createFragment(int i) {
        StoryWithSeen storyWithSeen = this.stories.get(i);
        String queryParams = this.queryParams;
        Integer selectedIndex = this.selectedIndex;
        // Only the page at selectedIndex gets showTutorial, and a null selectedIndex means no page
        // does; with selectedIndex 2, position 2 alone gets true.
        boolean showTutorial = selectedIndex != null && selectedIndex.intValue() == i;

        AdsConfigEntity adsConfig = this.audioControlFlow;
        AudioControl audioControl = this.audioControl;
        // These two fields have no default, so creating a page before they are set throws the
        // uninitialized-property exception; the following throw null is never reached.
        if (audioControl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_audioControl");
            throw null;
        }
        CalbedexMeURLPresentationBehaviour urlPresentationBehaviour = this.urlPresentationBehaviour;
        if (urlPresentationBehaviour == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_urlPresentationBehaviour");
            throw null;
        }
        CalbedexMeDynamicData[] dynamicData = this.dynamicData;
        WidgetExperienceType experienceType = this.experienceType;
        if (experienceType == null) {
            experienceType = WidgetExperienceType.STORY;
        }

        // widgetPosition feeds safeAreaTopPadding and widgetIndex feeds safeAreaBottomPadding.
        int topPadding = this.widgetPosition;
        int bottomPadding = this.widgetIndex;
        String[] accessibilityFeatures = this.extraParams;
        StoryPageFragment storyPageFragment = new StoryPageFragment();
        storyPageFragment.accessibilityStatusRef = this.viewerRef;
        storyPageFragment.storyWithSeen = storyWithSeen;
        storyPageFragment.showTutorial = showTutorial;
        storyPageFragment.adsConfig = adsConfig;
        storyPageFragment.storyAudioListener = audioControl;
        storyPageFragment.urlPresentationBehaviour = urlPresentationBehaviour;
        storyPageFragment.dynamicData = dynamicData;
        storyPageFragment.experienceType = experienceType;
        storyPageFragment.safeAreaTopPadding = topPadding;
        storyPageFragment.safeAreaBottomPadding = bottomPadding;
        // The widget id, query params and position go into the fragment's arguments Bundle, which
        // the fragment manager keeps when it recreates the fragment; the other settings are set as
        // plain fields.
        Bundle bundle = new Bundle();
        bundle.putLong("widgetId", storyWithSeen.getStory().getWidgetId());
        bundle.putString("query_params", queryParams);
        bundle.putInt("position", i);
        storyPageFragment.setArguments(bundle);
        storyPageFragment.accessibilityFeatures = accessibilityFeatures;
        return storyPageFragment;
    }

    @Override
    public final boolean containsItem(long j) {
        ArrayList<StoryWithSeen> stories = this.stories;
        // An empty list returns false at once; otherwise a linear scan compares each story id with
        // j.
        if (stories != null && stories.isEmpty()) {
            return false;
        }
        for (StoryWithSeen story : stories) {
            if (story.getStory().getId() == j) {
                return true;
            }
        }
        return false;
    }
}
