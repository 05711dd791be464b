/*
 * Routes callbacks from a story's web content to the StoryViewer fragment that owns this bridge.
 * Navigation, sharing and seen marking go to the viewer's helper methods. Haptics and stored
 * values are pushed to each child StoryPageFragment, and mute state goes to the slider adapter's
 * audio control. Slide progress updates the current page's accessibility labels and arrow buttons.
 * Handlers share the viewer's state (currentPosition, sliderAdapter, isContentReady,
 * isInputLocked), and those that read sliderAdapter need it initialized first or they throw.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.calbedex.android_sdk.R;
import com.calbedex.android_sdk.CalbedexMe;
import com.calbedex.android_sdk.CalbedexMeAdEventListener;
import com.calbedex.android_sdk.db.entity.StoryEntity;
import com.calbedex.android_sdk.db.relation.StoryWithSeen;
import com.calbedex.android_sdk.shared.StoryAudioState;
import com.calbedex.android_sdk.ui.slider.StoryViewer;
import com.calbedex.android_sdk.ui.view.StorifymeWebView;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

// Receives the story web view's bridge calls for a StoryViewer and forwards them to the viewer and its story pages.
public final class StoryViewerBridge extends JavascriptBridge
{
    /**
     * The viewer every handler forwards to. All shared state is read from and written to it, so
     * one bridge serves exactly one viewer.
     */
    public final StoryViewer storyViewer;

    /**
     * The story this bridge belongs to. shouldHandleNavigation compares it with the current
     * story's id, and onAdFailed replaces a value of -1 with the current story's id.
     */
    public final long storyId;

    public StoryViewerBridge(StoryViewer viewer, long storyId)
    {
        this.storyViewer = viewer;
        this.storyId = storyId;
    }

    @Override
    public void onNextStory()
    {
        StoryViewer._access$performNextStoryAction(storyViewer);
    }

    @Override
    public void onStoryViewed(long storyId)
    {
        var viewer = storyViewer;

        // Hands the reported id and the viewer to a StoryPresentationJob launched in the scope
        // obtained for the viewer, instead of doing the viewed-state work inline in this bridge
        // call.
        ScopedWebJavascriptBridge.launch(CommonUtils2.getOrCreateScope(storyViewer), null, null, new StoryPresentationJob((byte) 2, storyId, null, viewer), 3);
    }

    @Override
    public void onShareStory(long storyId, String contentUrl)
    {
        StoryViewer._access$shareStoryAsLink(storyViewer, storyId, contentUrl);
    }

    @Override
    public void onHapticFeedback(String hapticName)
    {
        var fragment = storyViewer;
        // An unrecognised haptic name maps to null and the call is ignored, so nothing is played.
        Integer hapticType = HapticFeedbackTypes.fromName(hapticName);
        if (hapticType == null) return;
        int hapticValue = hapticType;
        try {
            // Child fragments are only read while the viewer is added and not detached; otherwise
            // the call does nothing.
            if (!fragment.isAdded() || fragment.isDetached()) return;
            for (Fragment page : (Iterable<Fragment>) fragment.getChildFragmentManager().c.f())
            {
                StoryPageFragment storyPageFragment = null;
                if (page instanceof StoryPageFragment)
                {
                    storyPageFragment = (StoryPageFragment) page;
                }
                if (storyPageFragment == null) continue;
                try {
                    View web = storyPageFragment.webView;
                    if (web == null) continue;
                    // Feedback plays on the web view of every page that has one, not only the
                    // visible page. Flag 1 is FLAG_IGNORE_VIEW_SETTING, so it fires even when the
                    // view has haptics turned off. Each page has its own try, so one failing page
                    // doesn't stop the rest.
                    web.performHapticFeedback(hapticValue, 1);
                } catch(Exception e) {
                    e.getMessage();
                }
            }
        } catch(Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void logEvent(String eventName, String value)
    {
        StorageHandle handle = CalbedexPrefs.handle;
        SdkInstance.get();
        // Stores the value under the event name through the preferences helper; nothing is sent
        // back to the web content.
        CalbedexPrefs.put(eventName, value);
    }

    @Override
    public void onAdFailed(JSONObject given)
    {
        var viewer = storyViewer;
        long storyId = this.storyId;;
        // A storyId of -1 attributes the failure to the story at the viewer's current position.
        // For example, currentPosition 2 with a story of id 57 at index 2 reports 57. If no story
        // or no entity is found there, the failure is dropped.
        if (storyId == -1L) {
            StoryPagerAdapter adapter = viewer.sliderAdapter;
            if (adapter == null) {
                // A missing sliderAdapter ends the call with an exception rather than a silent
                // return.
                ObjectEquals.throwUninitialized("sliderAdapter");
                throw null;
            }
            ArrayList<StoryWithSeen> stories = adapter.stories;
            StoryWithSeen storyWithSeen = (StoryWithSeen) CollectionsUtil.getOrNull(viewer.currentPosition.get(), stories);
            if (storyWithSeen == null) return;
            StoryEntity storyEntity = storyWithSeen.getStory();
            if (storyEntity == null) return;
            storyId = storyEntity.getId();
        }

        // The resolved id and the original JSON are passed on unchanged.
        StoryViewer._access$onAdFailedForStory(viewer, storyId, given);
    }

    @Override
    public void onPreviousStory()
    {
        StoryViewer._access$performPreviousStoryAction(storyViewer);
    }

    @Override
    public void onStorageValue(long viewId, String key)
    {
        // Passes the stored string value for the given key to the story pages.
        StorageHandle handle = CalbedexPrefs.handle;
        SdkInstance.get();
        SharedPreferences sp = CalbedexMe.Companion.getInstance().getSharedPrefs$android_sdk_release();
        // Keys carry the "calbedex_me_" prefix. onStorageRemove uses the same prefix, so both must
        // change together.
        String value = sp.getString("calbedex_me_".concat(key), null);
        try {
            String oeOrDefault = value;
            // A missing key is passed on as the literal string "null" rather than a Java null, so
            // passStorageValue never receives null here.
            if (value == null) {
                oeOrDefault = "null";
            }
            value = oeOrDefault;
            var viewer = storyViewer;
            if (!viewer.isAdded() || viewer.isDetached()) return;
            for (Fragment page : (Iterable<Fragment>) viewer.getChildFragmentManager().c.f())
            {
                StoryPageFragment storyPageFragment = null;
                if (page instanceof StoryPageFragment) {
                    storyPageFragment = (StoryPageFragment) page;
                }
                if (storyPageFragment == null) continue;
                // Every StoryPageFragment child gets the same viewId, key and value, whether or
                // not it is the visible page.
                storyPageFragment.passStorageValue(viewId, key, value);
            }
        } catch (Exception e) {
            e.getMessage();
            // On failure, the story whose id matches the viewer's currentStoryId is looked up in
            // StoryRegistry.stories so the error log can name it. If none matches, null is logged
            // as the story.
            ArrayList stories = StoryRegistry.stories;
            StoryViewer viewer = storyViewer;
            StoryWithSeen failedStory = null;
            int size = stories.size();
            int index = 0;
            while (index < size) {
                StoryWithSeen story = (StoryWithSeen) stories.get(index);
                index++;
                if (story.getStory().getId() == viewer.currentStoryId) {
                    failedStory = story;
                    break;
                }
            }

            // The exception's message is logged when present, otherwise the fixed text "Fragment
            // exception storageGet".
            String message = e.getMessage();
            (new ErrorLogger()).logException(message != null ? message : "Fragment exception storageGet", e, failedStory);
        }
    }

    @Override
    public void onAdDisplayed(JSONObject ad)
    {
        // Notifies the ad event listener about the story currently shown.
        var viewer = storyViewer;
        StoryPagerAdapter adapter = viewer.sliderAdapter;
        if (adapter == null) {
            ObjectEquals.throwUninitialized("sliderAdapter");
            throw null;
        }
        ArrayList<StoryWithSeen> stories = adapter.stories;
        // The current story is taken from the adapter's list at currentPosition. If no story is
        // found or no ad listener is registered, the event is dropped. The listener receives the
        // story and that same position.
        StoryWithSeen storyWithSeen = (StoryWithSeen) CollectionsUtil.getOrNull(viewer.currentPosition.intValue(), stories);
        if (storyWithSeen == null) return;
        CalbedexMeAdEventListener listener = CalbedexMe.Companion.getInstance().getAdEventListener();
        if (listener == null) return;
        listener.onAdDisplayed(storyWithSeen, viewer.currentPosition.intValue());
    }

    @Override
    public boolean shouldHandleNavigation(String navigationType)
    {
        var viewer = storyViewer;
        // Story navigation is only handled while this bridge's story is the current one.
        if (!navigationType.equals("OPEN_NEXT_STORY") && !navigationType.equals("OPEN_PREV_STORY")) return true;
        // Example: currentPosition 3 and the story at index 3 has id 42. A bridge with storyId 42
        // returns true, and one with 41 returns false. A negative position returns true, and no
        // story at the index returns false.
        int index = viewer.currentPosition.get();
        if (index < 0) return true;
        StoryPagerAdapter adapter = viewer.sliderAdapter;
        if (adapter == null) {
            ObjectEquals.throwUninitialized("sliderAdapter");
            throw null;
        }
        StoryWithSeen current = (StoryWithSeen) CollectionsUtil.getOrNull(index, adapter.stories);
        if (current != null) {
            StoryEntity story = current.getStory();
            if (story != null && story.getId() == storyId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onStoryPaused()
    {
        // Locks the story slider and the pages' input.
        var viewer = storyViewer;
        viewer.isInputLocked = true;
        ViewPager2 vPager = viewer.viewPager2;
        if (vPager == null) {
            ObjectEquals.throwUninitialized("viewPager2");
            throw null;
        }

        // Disabling user input stops swipe paging on the ViewPager2 while still allowing
        // programmatic page changes.
        vPager.setUserInputEnabled(false);
        // Every scrollable page is cast to StoryPageFragment, so another ScrollablePage
        // implementation would raise ClassCastException. Pages without a data source are skipped.
        Iterator pages = StoryViewer.access$getScrollablePages$p(viewer).iterator();

        while (pages.hasNext()) {
            ScrollablePage page = (ScrollablePage) pages.next();
            var dataSource = ((StoryPageFragment) page).dataSource;
            if (dataSource != null) {
                dataSource.setInputEnabled(false);
            }
        }
    }

    @Override
    public void onStorageRemove(String key)
    {
        // Removes the stored string value for the given key.
        StorageHandle handle = CalbedexPrefs.handle;
        SdkInstance.get();
        SharedPreferences.Editor sp = CalbedexMe.Companion.getInstance().getSharedPrefs$android_sdk_release().edit();
        // Uses the same prefix as onStorageValue. apply writes to disk in the background, but the
        // removal is visible at once to later reads through the same SharedPreferences.
        sp.remove("calbedex_me_".concat(key));
        sp.apply();
    }

    @Override
    public void onPageTouch(JSONObject wrapper) throws JSONException
    {
        Long widget;
        // Both "widget" and "story" must be present, or the touch is ignored, and the widget id
        // serves only as this gate. getLong throws JSONException for a non-numeric value, and that
        // propagates to the caller.
        if (wrapper.has("widget")) {
            widget = wrapper.getLong("widget");
        } else {
            widget = null;
        }

        if (widget == null) return;

        Long storyId;
        if (wrapper.has("story")) {
            storyId = wrapper.getLong("story");
        } else {
            storyId = null;
        }

        if (storyId == null) return;

        AccessibilityStatus touchEvents = (AccessibilityStatus) StoryViewer.access$getStoryPageTouchEvents$p(this.storyViewer);
        // Only the story id reaches the listener, and the listener is reset before every reported
        // touch.
        touchEvents.touchListener.reset();
        touchEvents.touchListener.onStoryTouched(storyId);
    }

    @Override
    public void onReady(JSONObject data)
    {
        var viewer = storyViewer;
        // Runs once, when the web content reports it is ready: attaches audio for the current page.
        if (!viewer.isContentReady) {
            for (ScrollablePage scrollablePage : StoryViewer.access$getScrollablePages$p(viewer)) {
                int position = viewer.currentPosition.get();
                StoryPageFragment page = (StoryPageFragment) scrollablePage;
                // Only the page whose position equals currentPosition gets audio. With
                // currentPosition 1, the page at position 1 attaches its audio control and the
                // others are skipped. A page without a story attaches with id 0.
                if (page.position == position) {
                    AudioControl audioControl = page.audioControl;
                    if (audioControl != null) {
                        StoryWithSeen storyWithSeen = page.storyWithSeen;
                        StoryEntity story;
                        long id;
                        if (storyWithSeen != null && (story = storyWithSeen.getStory()) != null) {
                            id = story.getId();
                        } else {
                            id = 0L;
                        }

                        StorifymeWebView webView = page.webView;
                        // A page with an audio control must already have its webView, otherwise
                        // the call throws.
                        if (webView == null) {
                            ObjectEquals.throwUninitialized("webView");
                            throw null;
                        }

                        audioControl.attach(id, webView, true);
                    }
                }
            }
        }
        // The flag is set after the loop even when no page matched, so a later onReady never
        // attaches audio again.
        viewer.isContentReady = true;
    }

    @Override
    public void onMute(JSONObject data)
    {
        var viewer = storyViewer;
        StoryPagerAdapter adapter = viewer.sliderAdapter;
        if (adapter == null) {
            ObjectEquals.throwUninitialized("sliderAdapter");
            throw null;
        }
        AudioControl control = adapter._audioControl;
        if (control == null) {
            ObjectEquals.throwUninitialized("_audioControl");
            throw null;
        }
        // Mute state is set on the adapter's audio control, not on a page. Both sliderAdapter and
        // _audioControl must be initialized or the call throws.
        control.setAudioState(StoryAudioState.MUTED);
    }

    @Override
    public void onStorySeen(JSONObject data) throws JSONException
    {
        var viewer = storyViewer;
        data.toString();

        Long storyId;
        // A missing "story" key leaves storyId null, and that null is still passed to
        // setStoryAsSeen.
        if (data.has("story")) {
            storyId = data.getLong("story");
        } else {
            storyId = null;
        }

        StoryViewer._access$setStoryAsSeen(viewer, storyId);
    }

    @Override
    public void onSlideProgress(JSONObject progress)
    {
        var viewer = storyViewer;

        // Every scrollable page is visited. Only pages whose story id matches the payload's
        // "story" get their slide numbers updated, and only the one at currentPosition also gets
        // its labels and arrows refreshed.
        for (ScrollablePage scrollablePage : StoryViewer.access$getScrollablePages$p(viewer)) {
            int position = viewer.currentPosition.get();
            StoryPagerAdapter adapter = viewer.sliderAdapter;
            if (adapter == null) {
                ObjectEquals.throwUninitialized("sliderAdapter");
                throw null;
            }
            // currentPosition and the story count are read again for each page.
            int storyCount = adapter.stories.size();

            StoryPageFragment page = (StoryPageFragment) scrollablePage;
            if (page.storyWithSeen == null || page.storyWithSeen.getStory() == null) {
                continue;
            }
            long id = page.storyWithSeen.getStory().getId();
            // Checks for "data" and returns it as a JSONObject. If does not have "data", returns null.
            JSONObject slideProgress = null;
            if (progress.has("data")) {
                slideProgress = progress.optJSONObject("data");
            }

            if (slideProgress == null) {
                continue;
            }

            try {
                // "story" is read as an Integer and widened. A value of another type, or a missing
                // "current" or "total", throws into the catch below, which silently moves on to
                // the next page.
                long progressStoryId = ((Integer) progress.get("story")).intValue();
                if (progressStoryId != id) {
                    continue;
                }

                page.currentSlide = (Integer) slideProgress.get("current");
                int total = page.totalSlides = (Integer) slideProgress.get("total");

                // Example: with 5 stories, position 0 on slide 1 of 4 makes firstStory and
                // firstSlide true; position 4 on slide 4 of 4 makes lastStory and lastSlide true.
                boolean firstStory = position == 0;
                int current = page.currentSlide;
                boolean firstSlide = current == 1;
                boolean lastStory = position == storyCount - 1;
                boolean lastSlide = current == total;
                // Remembers the current slide for this story.
                StoryStorageCache.shared.saveCurrentSlide(current, progressStoryId);
                // The slide is saved for every page showing this story, before the position check.
                if (page.position != position) {
                    continue;
                }

                Reference<AccessibilityStatusProvider> accessibilityRef = page.accessibilityProviderRef;
                if (accessibilityRef == null) continue;
                AccessibilityStatusProvider accessibility = accessibilityRef.get();
                // With accessibility off or its provider gone, the page is skipped here. So the
                // content description and the arrow visibility and labels below are only updated
                // while accessibility is enabled.
                if (accessibility == null || !((AccessibilityStatus) accessibility).isAccessibilityEnabled()) continue;
                View content = page.getView();
                if (content != null)
                {
                    View foregroundProgress = (View) content.findViewById(R.id.calbedex_me_progress);
                    if (foregroundProgress != null)
                    {
                        // The first announcement includes the story name, e.g. "Quick stories,
                        // Travel, slide 1 of 4"; later ones are short, e.g. "Slide 2 of 4". If the
                        // page has no story, the name part reads "null".
                        if (page.slideAnnounced)
                        {
                            foregroundProgress.setContentDescription("Slide " + page.currentSlide + " of " + page.totalSlides);
                        } else {
                            String storyName = null;
                            if (page.storyWithSeen != null && page.storyWithSeen.getStory() != null) {
                                storyName = page.storyWithSeen.getStory().getName();
                            }
                            foregroundProgress.setContentDescription("Quick stories, " + storyName + ", slide " + page.currentSlide + " of " + page.totalSlides);
                            // The story name is announced only the first time.
                            page.slideAnnounced = true;
                        }
                    }
                }

                // Read current button container and set visibility based on if it's the first story and first slide or not.
                View storyWidgetView = page.getView();


                if (storyWidgetView != null)
                {
                    var container = (AppCompatButton) storyWidgetView.findViewById(R.id.calbedex_me_left_arrow);
                    if (container != null)
                    {
                        View containerView = page.getView();
                        if (containerView != null)
                        {
                            var frameLayout = (FrameLayout) containerView.findViewById(R.id.calbedex_me_left_container);
                            if (frameLayout != null)
                            {
                                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the left
                                // container disappears only on the first slide of the first story.
                                frameLayout.setVisibility(firstSlide && firstStory ? 8 : 0);
                            }
                        }
                        // The first slide of the first story reads "Close stories", the first
                        // slide of a later story "Previous story collection", and any other slide
                        // "Previous slide". The same text is the button's content description and
                        // its accessibility click label.
                        String btnAccessibilityText = "Close stories";
                        if (firstSlide) {
                            if (!firstStory) {
                                btnAccessibilityText = "Previous story collection";
                            }
                        } else {
                            btnAccessibilityText = "Previous slide";
                        }
                        var leftClickListener = new StoryPageAction(page, (byte) 3);
                        container.setContentDescription(btnAccessibilityText);
                        ViewTags.setAccessibilityDelegate(container, new ClickActionDelegate(page, btnAccessibilityText, leftClickListener));
                    }
                }

                // Read current button container and set visibility based on if it's the last story and last slide or not.
                View containerView = page.getView();

                if (containerView != null)
                {
                    var rightArrow = (AppCompatButton) containerView.findViewById(R.id.calbedex_me_right_arrow);
                    if (rightArrow != null)
                    {
                        View buttonContainer = page.getView();
                        if (buttonContainer != null)
                        {
                            var rightContainer = (FrameLayout) buttonContainer.findViewById(R.id.calbedex_me_right_container);
                            if (rightContainer != null)
                            {
                                // The right container is hidden only on the last slide of the last
                                // story.
                                rightContainer.setVisibility(lastSlide && lastStory ? 8 : 0);
                            }
                        }
                        // Mirrors the left arrow: the last slide of the last story reads "Close
                        // stories", the last slide of an earlier story "Next story collection",
                        // otherwise "Next slide". Example: position 3 of 5 stories on slide 4 of 4
                        // gives "Next story collection", with the container visible.
                        String btnAccessibilityText = "Close stories";
                        if (lastSlide) {
                            if (!lastStory) {
                                btnAccessibilityText = "Next story collection";
                            }
                        } else {
                            btnAccessibilityText = "Next slide";
                        }
                        var rightClickListener = new StoryPageAction(page, (byte) 4);
                        rightArrow.setContentDescription(btnAccessibilityText);
                        ViewTags.setAccessibilityDelegate(rightArrow, new ClickActionDelegate(page, btnAccessibilityText, rightClickListener));
                    }
                }
            } catch(Exception e) {
            }
        }
    }

    @Override
    public void onUnmute(JSONObject data)
    {
        var viewer = storyViewer;
        StoryPagerAdapter adapter = viewer.sliderAdapter;
        if (adapter == null) {
            ObjectEquals.throwUninitialized("sliderAdapter");
            throw null;
        }
        AudioControl control = adapter._audioControl;
        if (control == null) {
            ObjectEquals.throwUninitialized("_audioControl");
            throw null;
        }
        // Counterpart of onMute with the same preconditions, setting the shared audio control to
        // UNMUTED.
        control.setAudioState(StoryAudioState.UNMUTED);
    }
}
