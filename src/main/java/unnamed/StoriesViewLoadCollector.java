/*
 * Reacts to each load state for a stories widget: loading, success, empty and error only adjust
 * status and flags, while a data page updates the theme, fills the story adapter, reports the
 * stories to the host listener, may start an ad flow and recomputes the content height. A
 * requestType of 1 replaces the adapter list; any other value merges into what the adapter already
 * shows. create makes a fresh instance per emitted value and invoke runs invokeSuspend on it at
 * once. The code expects widgetTheme, storiesAdapter, recycler and, when ads load, storyRepository
 * to be set on the view before data arrives.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedex.android_sdk.CalbedexMe;
import com.calbedex.android_sdk.CalbedexMeEventListener;
import com.calbedex.android_sdk.CalbedexMeStoryViewSizeListener;
import com.calbedex.android_sdk.db.relation.StoryWithSeen;
import com.calbedex.android_sdk.shared.AdsConfigProvider;
import com.calbedex.android_sdk.shared.WidgetType;
import com.calbedex.android_sdk.ui.theme.WidgetTheme;
import com.calbedex.android_sdk.ui.view.StoriesView;
import com.calbedex.android_sdk.ui.view.WidgetLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Collects load results for a StoriesView and updates its status, adapter and reported height
public final class StoriesViewLoadCollector extends SuspendLambda implements SuspendFunction2 {
    /**
     * The emitted LoadResult, stored by create and read once at the start of invokeSuspend.
     */
    public Object result;
    /**
     * 1 replaces the adapter list and is the only value that shows LOADING or FAILED; any other
     * value merges into existing items.
     */
    public final int requestType;
    public final StoriesView storiesView;
    /**
     * When true the ad flow below is never started, whatever the ads config says.
     */
    public final boolean skipAds;
    public final long widgetId;

    public StoriesViewLoadCollector(int requestType, StoriesView storiesView, long widgetId, boolean skipAds, Continuation continuation) {
        super(2, continuation);
        this.requestType = requestType;
        this.storiesView = storiesView;
        this.widgetId = widgetId;
        this.skipAds = skipAds;
    }

    /**
     * Copies all four constructor values into a new instance bound to the given continuation and
     * stores the emitted value there, so each emission has its own result.
     */
    @Override
    public final Continuation create(Object result, Continuation result2) {
        StoriesViewLoadCollector collector = new StoriesViewLoadCollector(this.requestType, this.storiesView, this.widgetId, this.skipAds, result2);
        collector.result = result;
        return collector;
    }

    /**
     * Runs invokeSuspend synchronously on the new instance and discards its return value,
     * returning Unit even when the unexpected-state path yields null.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        StoriesViewLoadCollector collector = (StoriesViewLoadCollector) create((LoadResult) arg1, (Continuation) arg2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object unused) {
        // Rethrows if the resume value carries a failure; otherwise that value is not used.
        ResultKt.throwOnFailure(unused);
        LoadResult state = (LoadResult) this.result;

        if (state instanceof LoadingPage) {
            // Only a requestType of 1 shows LOADING, so later page loads leave the current status
            // as it is.
            if (this.requestType == 1) {
                StoriesView._access$updateStatus(this.storiesView, LoadState.LOADING);
            }
            return Unit.INSTANCE;

        } else if (state instanceof SuccessResult) {
            // Success without data marks SUCCESS, records requestType in e, sets d to true and
            // clears c.
            StoriesView._access$updateStatus(this.storiesView, LoadState.SUCCESS);
            this.storiesView.e = this.requestType;
            this.storiesView.d = true;
            this.storiesView.c = false;
            return Unit.INSTANCE;
        }

        // An empty result clears c only; status and adapter are left unchanged.
        if (state instanceof EmptyResult) {
            this.storiesView.c = false;
            return Unit.INSTANCE;

        } else if (state instanceof ErrorResult) {
            if (this.requestType == 1) {
                StoriesView._access$updateStatus(this.storiesView, LoadState.FAILED);
            }
            this.storiesView.c = false;
            return Unit.INSTANCE;

        } else if (!(state instanceof DataResult)) {
            // Any other state type is reported as unreachable and the method returns null instead
            // of Unit.
            UnreachableState.report();
            return null;
        }

        // From here on the state is a DataResult carrying a page with stories and a widget bundle.
        StoriesView._access$updateStatus(this.storiesView, LoadState.SUCCESS);

        DataResult result = (DataResult) state;
        StoriesPage page = result.page;
        WidgetBundle cachedBundle = page.widgetBundle;
        ArrayList<StoryWithSeen> rawStories = page.stories;

        // d is only ever raised here: once true it stays true, otherwise it takes the page's
        // complete flag.
        if (!this.storiesView.d) {
            this.storiesView.d = result.complete;
        }

        // configure theme from the loaded widget
        WidgetTheme theme = this.storiesView.widgetTheme;
        // Every widgetTheme access repeats this check; when the field is unset, throwUninitialized
        // is called with its name and throw null follows, so nothing below runs.
        if (theme == null) {
            Objects2.throwUninitialized("widgetTheme");
            throw null;
        }
        ConfigurationEntity config = cachedBundle.configuration;
        WidgetEntity widget = cachedBundle.widget;
        // The bundle's configuration, widget and fonts are all applied to the theme before
        // setupWidgetSize is called with the stories.
        theme.setRemoteConfiguration$android_sdk_release(config);

        WidgetTheme themeWidget = this.storiesView.widgetTheme;
        if (themeWidget == null) {
            Objects2.throwUninitialized("widgetTheme");
            throw null;
        }
        themeWidget.setWidget$android_sdk_release(widget);

        WidgetTheme themeWidget2 = this.storiesView.widgetTheme;
        if (themeWidget2 == null) {
            Objects2.throwUninitialized("widgetTheme");
            throw null;
        }
        themeWidget2.setFonts$android_sdk_release(cachedBundle.fonts);
        this.storiesView.setupWidgetSize(rawStories);

        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so a dynamic layout that started from a
        // cached height now sizes to its content.
        if (this.storiesView.s == WidgetLayout.DYNAMIC && this.storiesView.getUseCachedHeightForInitialViewDisplaying()) {
            this.storiesView.getLayoutParams().height = -2;
        }

        // l is set before applyTheme runs, so the theme is applied at most once per view and only
        // on a requestType of 1.
        if (this.requestType == 1 && !this.storiesView.l) {
            this.storiesView.l = true;
            StoriesView._access$applyTheme(this.storiesView, rawStories.size());
        }

        // The widget's alternate CDN map, when present, is pushed onto every story before the
        // adapter receives them.
        Map<String, String> cdnUrlMap = widget.altCdnUrls;
        for (StoryWithSeen item : rawStories) {
            if (cdnUrlMap != null) {
                item.getStory().setAltCdnUrls$android_sdk_release(cdnUrlMap);
            }
        }

        new Long(widget.id);
        List<StoryWithSeen> seenStories = new ArrayList<>();
        for (StoryWithSeen element : rawStories) {
            if (element.getSeenAt() != null) {
                seenStories.add(element);
            }
        }

        seenStories.toString();
        WidgetTheme widgetTheme3 = this.storiesView.widgetTheme;
        if (widgetTheme3 == null) {
            Objects2.throwUninitialized("widgetTheme");
            throw null;
        }
        // A null widgetMaxItem becomes -1, meaning no cap. Example: cap 5 with 8 stories gives
        // subList(0, 5), a view backed by rawStories; 3 stories stay whole; cap 0 with 8 stories
        // gives an empty list.
        Integer widgetMaxItem = widgetTheme3.getWidgetMaxItem();
        int minValue = widgetMaxItem != null ? widgetMaxItem : -1;
        List<StoryWithSeen> finalList;
        if (minValue == -1 || rawStories.size() <= minValue) {
            finalList = rawStories;
        } else {
            WidgetTheme widgetTheme4 = this.storiesView.widgetTheme;
            if (widgetTheme4 == null) {
                Objects2.throwUninitialized("widgetTheme");
                throw null;
            }
            Integer maxItem2 = widgetTheme4.getWidgetMaxItem();
            maxItem2.getClass();
            finalList = rawStories.subList(0, maxItem2);
        }

        // Collects the id of every story in rawStories, capped or not and seen or not, into the
        // long array stored below as seenIds.
        ArrayList storyIdList = new ArrayList(CollectionUtils.collectionSizeOrDefault(rawStories, 10));
        for (StoryWithSeen storyEntry : rawStories) {
            storyIdList.add(new Long(storyEntry.getStory().getId()));
        }

        long[] seenArray = ListUtils.toLongArray(storyIdList);

        if (this.requestType == 1) {
            // First page: replace the adapter contents
            StoryAdapter storiesAdapter = this.storiesView.storiesAdapter;
            if (storiesAdapter == null) {
                Objects2.throwUninitialized("storiesAdapter");
                throw null;
            }
            // archivedStories always receives the full uncapped list while stories receives only
            // the capped finalList; the name measurement fields are reset whenever the list is
            // refilled.
            storiesAdapter.seenIds = seenArray;
            storiesAdapter.stories.clear();
            storiesAdapter.archivedStories.clear();
            storiesAdapter.archivedStories.addAll(rawStories);
            if (finalList != null) {
                storiesAdapter.nameLineHeight = 0;
                storiesAdapter.maxNameLines = 0;
                storiesAdapter.stories.addAll(finalList);
            }

            RecyclerView.Adapter recycheradapterVar = this.storiesView.storiesAdapter;
            if (recycheradapterVar == null) {
                Objects2.throwUninitialized("storiesAdapter");
                throw null;
            }
            // A full refresh is used because the whole list was replaced.
            recycheradapterVar.notifyDataSetChanged();

            StoryAdapter newAdapter = this.storiesView.storiesAdapter;
            if (newAdapter == null) {
                Objects2.throwUninitialized("storiesAdapter");
                throw null;
            }
            // CDN map and image size come from the adapter's own theme, falling back to null and 0
            // when it has none.
            WidgetTheme widgetTheme5 = newAdapter.theme;
            WidgetEntity widgetEntity;
            Map<String, String> cdnUrls;
            if (widgetTheme5 != null && (widgetEntity = widgetTheme5.getWidget$android_sdk_release()) != null) {
                cdnUrls = widgetEntity.altCdnUrls;
            } else {
                cdnUrls = null;
            }

            WidgetTheme widgetTheme6 = newAdapter.theme;
            int imageWidth = widgetTheme6 != null ? widgetTheme6.getStoryImageWidth() : 0;
            WidgetTheme widgetTheme7 = newAdapter.theme;
            int imageHeight = widgetTheme7 != null ? widgetTheme7.getStoryImageHeight() : 0;

            DefaultDispatcher defaultIo = Defaults2.DEFAULT;
            CoroutineScope scope = CoroutineScopes.createScope(IoScope.dispatcher.plus(MainDispatcher.get()));

            // restoring guards the disk cache cleanup so it is launched once per adapter, not on
            // every first-page load.
            if (!newAdapter.restoring) {
                newAdapter.restoring = true;
                ImageCacheConfig cacheConfig = ImageCache.config;
                ImageCacheHolder.getInstance().getClass();
                DiskCacheCleanup diskCacheCleanup = new DiskCacheCleanup(2, null);
                MiscUtils.launch(scope, null, null, diskCacheCleanup, 3);
            }

            // Preloads images for each story now in the adapter, that is the capped list, in list
            // order on the scope created above.
            ArrayList adapterStories = newAdapter.stories;
            int storyCount = adapterStories.size();
            int index = 0;
            while (index < storyCount) {
                Object story = adapterStories.get(index);
                index++;
                StoryAdapter.preloadImages((StoryWithSeen) story, cdnUrls, imageWidth, imageHeight, scope);
            }
        } else {
            // Later pages: keep existing order and append new stories
            StoryAdapter finalAdapter = this.storiesView.storiesAdapter;
            if (finalAdapter == null) {
                Objects2.throwUninitialized("storiesAdapter");
                throw null;
            }
            // Item count before merging, used at the end to find where appended items start.
            int oldItemCount = finalAdapter.stories.size();
            StoryAdapter storyAdapter2 = this.storiesView.storiesAdapter;
            if (storyAdapter2 == null) {
                Objects2.throwUninitialized("storiesAdapter");
                throw null;
            }
            ArrayList existingItems = storyAdapter2.stories;
            finalList.getClass();
            // Maps story id to its copy from finalList, with a capacity of at least 16; a later
            // entry with the same id overwrites an earlier one.
            int mapSize = MapOps.mapCapacity(CollectionUtils.collectionSizeOrDefault(finalList, 10));
            if (mapSize < 16) {
                mapSize = 16;
            }
            LinkedHashMap finalListMap = new LinkedHashMap(mapSize);
            for (StoryWithSeen element2 : finalList) {
                finalListMap.put(element2.getStory().getId(), element2);
            }

            int collectionCount = CollectionUtils.collectionSizeOrDefault(existingItems, 10);
            ArrayList existingIdList = new ArrayList(collectionCount);
            int existingCount = existingItems.size();
            int existingIndex = 0;
            while (existingIndex < existingCount) {
                Object existing = existingItems.get(existingIndex);
                existingIndex++;
                existingIdList.add(Long.valueOf(((StoryWithSeen) existing).getStory().getId()));
            }
            // Ids currently shown, used to tell appended stories from ones already present.
            Set keepIdSet = ListUtils.toSet(existingIdList);
            // Walks the current list in its order and keeps the fresh copy of each story still in
            // finalList; stories missing from finalList are dropped.
            ArrayList oldKeptItems = new ArrayList();
            int keptCount = existingItems.size();
            int keptIndex = 0;
            while (keptIndex < keptCount) {
                Object existing = existingItems.get(keptIndex);
                keptIndex++;
                Object mapped = finalListMap.get(((StoryWithSeen) existing).getStory().getId());
                if (mapped != null) {
                    oldKeptItems.add(mapped);
                }
            }

            // Appends finalList stories whose id is not shown yet, in finalList order. Example:
            // shown [A, B, C] and finalList [B, D, A] give kept [A, B] plus new [D], so the merged
            // list is [A, B, D].
            ArrayList newItemsList = new ArrayList();
            for (StoryWithSeen candidate : finalList) {
                if (!keepIdSet.contains(candidate.getStory().getId())) {
                    newItemsList.add(candidate);
                }
            }

            ArrayList combinedList = ListUtils.plus(oldKeptItems, newItemsList);
            StoryAdapter adapter2 = this.storiesView.storiesAdapter;
            if (adapter2 == null) {
                Objects2.throwUninitialized("storiesAdapter");
                throw null;
            }
            ArrayList oldList = adapter2.stories;
            // oldList is the same ArrayList that is cleared and refilled below, so the diff is
            // taken from its contents before that happens.
            ListDiffResult diffResultObj = ListDiffer.calculate(new StoryDiffCallback(oldList, combinedList));

            StoryAdapter newAdapterSmb = this.storiesView.storiesAdapter;
            if (newAdapterSmb == null) {
                Objects2.throwUninitialized("storiesAdapter");
                throw null;
            }
            newAdapterSmb.seenIds = seenArray;
            newAdapterSmb.stories.clear();
            newAdapterSmb.archivedStories.clear();
            newAdapterSmb.archivedStories.addAll(rawStories);
            // Reset cached measurements before adding new items
            newAdapterSmb.nameLineHeight = 0;
            newAdapterSmb.maxNameLines = 0;
            newAdapterSmb.stories.addAll(combinedList);

            StoryAdapter adapterSmb = this.storiesView.storiesAdapter;
            if (adapterSmb == null) {
                Objects2.throwUninitialized("storiesAdapter");
                throw null;
            }
            // The diff posts item-level change notifications through TaggedCallback instead of a
            // full refresh.
            diffResultObj.dispatchTo(new TaggedCallback(adapterSmb, (byte) 2));

            StoryAdapter recyclerAdapterAdapter = this.storiesView.storiesAdapter;
            if (recyclerAdapterAdapter == null) {
                Objects2.throwUninitialized("storiesAdapter");
                throw null;
            }
            // Example: 3 items before and 5 after calls preloadRange(3, stories, 2); a list that
            // shrinks from 5 to 3 gives a count of -2.
            int itemCountDiff = combinedList.size() - oldItemCount;
            recyclerAdapterAdapter.preloadRange(oldItemCount, recyclerAdapterAdapter.stories, itemCountDiff);
        }

        // Notify host app with loaded stories
        CalbedexMe.Companion companion = CalbedexMe.Companion;
        // Both listener callbacks receive the full uncapped rawStories rather than the list shown
        // in the adapter, and each fires only when a listener is registered.
        CalbedexMeEventListener eventListener = companion.getInstance().getEventListener();
        if (eventListener != null) {
            eventListener.onLoad(rawStories);
        }

        // Also notify with widget ID
        CalbedexMe.Companion instanceCompanion = CalbedexMe.Companion;
        CalbedexMeEventListener instanceEventListener = instanceCompanion.getInstance().getEventListener();
        if (instanceEventListener != null) {
            instanceEventListener.onLoad(widgetId, rawStories);
        }

        // load ads if needed
        AdsConfigEntity adsConfig = cachedBundle.adsConfig;
        // Ads load only when the bundle has an enabled ads config whose provider is not CUSTOM and
        // skipAds is false.
        if (adsConfig != null && adsConfig.enabled && adsConfig.provider != AdsConfigProvider.CUSTOM && !skipAds) {
            StoryListLoader repoSource = storiesView.storyRepository;
            if (repoSource == null) {
                Objects2.throwUninitialized("storyRepository");
                throw null;
            }
            // Each step below wraps the previous one: repository task, article source,
            // lifecycle-bound sender, callback flow, shared flow, IO context, then the mapping
            // lambda that acts on the view.
            CoroutineTask2 adTask = new CoroutineTask2(repoSource, adsConfig, null, (byte) 3);

            ArticleSource sourceFlow = new ArticleSource(adTask, (byte) 5);

            // bound to the view's lifecycle
            LifecycleStateHolder scopedFlow = storiesView.getLifecycle();
            scopedFlow.getClass();

            ChannelSender channelSender = new ChannelSender(scopedFlow, sourceFlow, null, (byte) 1);

            EmptyContext emptyContext = EmptyContext.INSTANCE;
            BufferOverflow suspend = BufferOverflow.SUSPEND;
            CallbackFlowProducer callbackFlow = new CallbackFlowProducer(channelSender, emptyContext, -2, suspend);

            CoroutineContext2 sharedFlow = LayoutRefresher.share(callbackFlow);

            // switch dispatcher
            DefaultDispatcher defaultDispatcher = Defaults2.DEFAULT;
            CoroutineContext2 ioFlow = CoreUtils.withFlowContext(sharedFlow, IoScope.dispatcher);

            // handle ads result
            ArticleSuspendLambda adsHandler = new ArticleSuspendLambda(storiesView, null, (byte) 9);
            MappedFlow mappedFlow = new MappedFlow(ioFlow, adsHandler, (byte) 1);

            // collect in the view's scope
            CoroutineScope collectScope = CommonUtils2.getOrCreateScope(storiesView);
            MainDispatcherProvider.collectIn(mappedFlow, collectScope);
        }

        // measure the recycler (exact width)
        if (storiesView.b) {
            // When b is set the recycler is always measured, otherwise only for a GRID widget;
            // 1073741824 is MeasureSpec.EXACTLY, so the width is forced to the recycler's current
            // width while the height spec carries no mode and leaves height unspecified.
            View view = storiesView.recycler;
            if (view == null) {
                Objects2.throwUninitialized("recycler");
                throw null;
            }
            View widthSource = storiesView.recycler;
            if (widthSource == null) {
                Objects2.throwUninitialized("recycler");
                throw null;
            }
            view.measure(View.MeasureSpec.makeMeasureSpec(widthSource.getWidth(), 1073741824), 0);
        } else {
            WidgetTheme typeTheme = storiesView.widgetTheme;
            if (typeTheme == null) {
                Objects2.throwUninitialized("widgetTheme");
                throw null;
            }
            if (typeTheme.getWidgetType() == WidgetType.GRID) {
                View view = storiesView.recycler;
                if (view == null) {
                    Objects2.throwUninitialized("recycler");
                    throw null;
                }
                View widthSource = storiesView.recycler;
                if (widthSource == null) {
                    Objects2.throwUninitialized("recycler");
                    throw null;
                }
                view.measure(View.MeasureSpec.makeMeasureSpec(widthSource.getWidth(), 1073741824), 1);
            }
        }

        View recyclerLayout = storiesView.recycler;
        if (recyclerLayout == null) {
            Objects2.throwUninitialized("recycler");
            throw null;
        }
        // Example: a recycler never laid out reports 0, so the adapter's cachedHeight is used
        // instead, or 0 when that is null.
        int heightHelper = recyclerLayout.getMeasuredHeight();
        if (heightHelper <= 0) {
            // Fall back to the adapter's cached height when the recycler has not been measured
            StoryAdapter adapterSu = storiesView.storiesAdapter;
            if (adapterSu == null) {
                Objects2.throwUninitialized("storiesAdapter");
                throw null;
            }
            Integer avatarSize = adapterSu.cachedHeight;
            heightHelper = avatarSize != null ? avatarSize.intValue() : 0;
        }

        // add widget title
        WidgetTheme theme1 = storiesView.widgetTheme;
        if (theme1 == null) {
            Objects2.throwUninitialized("widgetTheme");
            throw null;
        }
        int sumAvatar = 0;
        // Title height is the title size converted to pixels plus vertical spacing; if the
        // conversion returns null, nothing is added.
        if (theme1.isWidgetTitleVisible()) {
            Context context = storiesView.getContext();
            context.getClass();
            WidgetTheme theme2 = storiesView.widgetTheme;
            if (theme2 == null) {
                Objects2.throwUninitialized("widgetTheme");
                throw null;
            }
            int widgetTitleSize = theme2.getWidgetTitleSize();
            Integer widthHelper = DimensionUtils.toPixels(context, new Integer(widgetTitleSize));
            if (widthHelper != null) {
                int intValue = widthHelper.intValue();
                WidgetTheme widgetTheme = storiesView.widgetTheme;
                if (widgetTheme == null) {
                    Objects2.throwUninitialized("widgetTheme");
                    throw null;
                }
                sumAvatar = intValue + widgetTheme.getWidgetVerticalSpacing();
            }
        }

        // add title border
        WidgetTheme theme3 = storiesView.widgetTheme;
        if (theme3 == null) {
            Objects2.throwUninitialized("widgetTheme");
            throw null;
        }
        int totalHeight = theme3.getWidgetTitleBorderWidth();
        WidgetTheme theme4 = storiesView.widgetTheme;
        if (theme4 == null) {
            Objects2.throwUninitialized("widgetTheme");
            throw null;
        }
        int storiesHeight2 = 0;
        // A border counts only when the title is shown and its width is positive, adding width
        // plus vertical spacing.
        if (theme4.isWidgetTitleVisible() && totalHeight > 0) {
            WidgetTheme theme5 = storiesView.widgetTheme;
            if (theme5 == null) {
                Objects2.throwUninitialized("widgetTheme");
                throw null;
            }
            storiesHeight2 = totalHeight + theme5.getWidgetVerticalSpacing();
        }

        int containerHeight = heightHelper;
        // Example: recycler 300, title 20 px with spacing 8, border 2 with spacing 8 gives 300 +
        // 28 + 10 = 338 passed to the size listener.
        int contentHeight = containerHeight + sumAvatar + storiesHeight2;
        CalbedexMeStoryViewSizeListener listener = storiesView.r;
        if (listener != null) {
            listener.onContentHeightChange(contentHeight);
        }

        storiesView.c();

        // if we are waiting for callback
        if (HashValidator.pendingCallback != null) {
            // With a pending callback, the layout manager state is saved into g, f runs, the
            // callback gets the archived stories, and the static is cleared so it is served once.
            RecyclerView pagedRecycler = storiesView.recycler;
            if (pagedRecycler == null) {
                Objects2.throwUninitialized("recycler");
                throw null;
            }
            RecyclerView.LayoutManager layoutManager = pagedRecycler.getLayoutManager();
            storiesView.g = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
            storiesView.f();

            StoryAdapter adapterSp = storiesView.storiesAdapter;
            if (adapterSp == null) {
                Objects2.throwUninitialized("storiesAdapter");
                throw null;
            }
            ArrayList archivedStories = adapterSp.archivedStories;
            // A copy is passed so later changes to the adapter's archived list do not reach the
            // callback's argument.
            ArrayList storiesCopy = new ArrayList(archivedStories);
            DispatchingFunction dispatchingFunction = HashValidator.pendingCallback;
            if (dispatchingFunction != null) {
                dispatchingFunction.invoke(storiesCopy);
            }
            // Clearing the static makes later data pages skip this block until a new callback is
            // stored.
            HashValidator.pendingCallback = null;
        }

        // Like the success path, e records this requestType and c is cleared before a() runs.
        storiesView.e = requestType;
        storiesView.c = false;
        storiesView.a();
        return Unit.INSTANCE;
    }
}
