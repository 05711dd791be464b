/*
 * Feeds a RecyclerView with story items and decides the order they appear in. refreshStories
 * rebuilds the stories and archivedStories lists in place. It drops stories whose per-user view
 * cap is reached, reorders only the first 50 by live/seen group and then by explicit position, and
 * appends the rest unchanged before notifying the view. Binding reads only the stories list and
 * wires each item either to a touch-and-key path with an opening animation or to a plain click
 * path, depending on the theme and on whether any accessibility service is enabled. preloadRange
 * warms image caches for a window of stories by launching downloads for previews missing from
 * memory and disk.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedex.android_sdk.CalbedexMe;
import com.calbedex.android_sdk.db.relation.StoryWithSeen;
import com.calbedex.android_sdk.ui.theme.WidgetTheme;
import com.calbedex.android_sdk.ui.view.StoryItem;
import com.calbedex.android_sdk.ui.view.WidgetLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StoryAdapter extends RecyclerView.Adapter {

    public final StoryRepository repository;
    public final ComposeLambdaDispatcher2 preloader;
    public WidgetLayout layout = WidgetLayout.DYNAMIC;
    /**
     * May be null; readers then fall back to defaults: a 0 by 0 image size, a 200 ms opening
     * animation, and the animated opening allowed.
     */
    public WidgetTheme theme;
    /**
     * When true, creating or binding a view while maxNameLines is still 0 launches a coroutine
     * block, and onCreateViewHolder applies the name line settings to new items.
     */
    public boolean prefetchEnabled;
    public Integer highlightPosition;
    /**
     * A value of 0 is treated as not yet set; onBindViewHolder copies this and nameLineHeight to
     * every bound item whatever prefetchEnabled says.
     */
    public int maxNameLines;
    public int nameLineHeight;

    /**
     * Adapter-wide scope on the primary dispatcher with its own job; animateOpen launches into it,
     * while preloadRange makes a separate scope per call.
     */
    public final CoroutineScope2 scope = CoroutineScopeFactory.create(
            DispatcherHolder2.primary.plus(JobFactory.newJob()));

    public final AtomicBoolean updating = new AtomicBoolean(false);
    public long[] seenIds = new long[0];

    public float touchStartX = 0f;
    public float touchStartY = 0f;

    public float touchEndX = 0f;
    public float touchEndY = 0f;

    public boolean touching = false;
    public boolean restoring = false;

    /**
     * Backs getItemCount and onBindViewHolder; refreshStories reorders it in place, so the adapter
     * keeps the same list instance.
     */
    public final ArrayList stories = new ArrayList<>();
    /**
     * Reordered by refreshStories under the same rules, but not read by this adapter's item count
     * or binding.
     */
    public final ArrayList archivedStories = new ArrayList<>();

    public StoryAdapter(StoryRepository repository, ComposeLambdaDispatcher2 preloader) {
        this.repository = repository;
        this.preloader = preloader;
    }

    /**
     * Returns a new list in the input order, minus stories whose max-views flag is exactly TRUE
     * and whose view count has reached the cap. A null cap counts as unlimited and a null count as
     * 0. Example: flag TRUE, cap 3, count 3 removes the story; count 2 keeps it; flag null or
     * FALSE keeps it at any count.
     */
    public static ArrayList filterExceededViews(ArrayList list) {
        ArrayList result = new ArrayList<>();
        List storiesList = list;

        List list1 = storiesList;
        Iterator iterator = list1.iterator();
        while (iterator.hasNext()) {
            Object story = iterator.next();
            StoryWithSeen story1 = (StoryWithSeen) story;
            Boolean maxViewsEnabled = story1.getStory().getMaxViewsPerUserEnabled();
            Integer maxViews = story1.getStory().getMaxViewsPerUser();
            maxViews = maxViews != null ? maxViews : Integer.MAX_VALUE;
            Integer views = story1.getViewCount();
            views = views != null ? views : 0;
            if (!(Equality.areEqual(maxViewsEnabled, Boolean.TRUE) && views >= maxViews)) {
                result.add(story);
            }
        }
        return result;
    }

    /**
     * Puts stories that carry an explicit position at that index and fills the other slots with
     * the rest in their incoming order. The same list comes back untouched when it is empty, when
     * no story has a position, or when anything during placement throws.
     */
    public static List sortByPosition(ArrayList list) {
        if (list.isEmpty()) {
            return list;
        }
        boolean hasPosition = false;
        Iterator iterator = list.iterator();
        while (iterator.hasNext() && !hasPosition) {
            Object story = iterator.next();
            StoryWithSeen story1 = (StoryWithSeen) story;
            if (story1.getStory().getPosition() != null) {
                hasPosition = true;
            }
        }
        if (!hasPosition) {
            return list;
        }
        try {
            int n = list.size();
            ArrayList result = new ArrayList(n);

            int i = 0;
            while (i < n) {
                result.add(null);
                i++;
            }

            // Stories with a position take their (clamped) slot; the first one wins on collisions
            Iterator positionedIterator = list.iterator();
            while (positionedIterator.hasNext()) {
                Object positioned = positionedIterator.next();
                StoryWithSeen storyWithSeen = (StoryWithSeen) positioned;
                Number position = storyWithSeen.getStory().getPosition();
                if (position != null) {
                    int index = position.intValue();
                    // Positions outside the list are pulled into range. Example: with 4 stories, A
                    // at 0, B at 9 and C, D without position, B is clamped to index 3 and the
                    // result is A, C, D, B.
                    int coerced = MediaUtil.coerceInInt(index, 0, n - 1);
                    if (result.get(coerced) == null) {
                        result.set(coerced, positioned);
                    }
                }
            }

            ArrayList unpositioned = new ArrayList();
            Iterator unpositionedIterator = list.iterator();
            while (unpositionedIterator.hasNext()) {
                Object positioned = unpositionedIterator.next();
                StoryWithSeen storyWithSeen = (StoryWithSeen) positioned;
                // A positioned story that lost its slot to an earlier story with the same index
                // joins the unpositioned ones; the contains check relies on equals.
                if (storyWithSeen.getStory().getPosition() == null || !result.contains(positioned)) {
                    unpositioned.add(positioned);
                }
            }

            // Remaining stories fill the free slots in their original order
            Iterator unpositionedItemsIterator = unpositioned.iterator();
            for (int j = 0, resultSize = result.size(); j < resultSize; j++) {
                Object currentItem = result.get(j);
                if (currentItem == null && unpositionedItemsIterator.hasNext()) {
                    result.set(j, unpositionedItemsIterator.next());
                }
            }

            // Removes any slot still empty after filling, so the returned list holds no null.
            result.removeAll(Collections.singleton(null));
            return result;
        } catch (Exception e) {
            return list;
        }
    }

    /**
     * Splits stories into live and non-live, then each into seen and unseen, and joins the four
     * groups in the order the comment below gives. The unseen groups keep their incoming order;
     * the two seen groups are sorted with StoryComparator built from 7 and 8 respectively. Each
     * input story appears exactly once in the result.
     */
    public static ArrayList partitionStories(List list) {
        ArrayList liveStories = new ArrayList();
        ArrayList nonLiveStories = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object story = iterator.next();
            StoryWithSeen storyWithSeen = (StoryWithSeen) story;
            if (storyWithSeen.isLive()) {
                liveStories.add(story);
            } else {
                nonLiveStories.add(story);
            }
        }

        ArrayList seenLive = new ArrayList();
        ArrayList unseenLive = new ArrayList();
        Iterator liveIterator = liveStories.iterator();
        while (liveIterator.hasNext()) {
            Object story = liveIterator.next();
            StoryWithSeen storyWithSeen = (StoryWithSeen) story;
            if (storyWithSeen.isSeen()) {
                seenLive.add(story);
            } else {
                unseenLive.add(story);
            }
        }

        ArrayList seenNonLive = new ArrayList();
        ArrayList unseenNonLive = new ArrayList();
        Iterator nonLiveIterator = nonLiveStories.iterator();
        while (nonLiveIterator.hasNext()) {
            Object story = nonLiveIterator.next();
            StoryWithSeen storyWithSeen = (StoryWithSeen) story;
            if (storyWithSeen.isSeen()) {
                seenNonLive.add(story);
            } else {
                unseenNonLive.add(story);
            }
        }

        // Order: unseen live, seen live, unseen non-live, seen non-live
        Comparator seenLiveComparator = new StoryComparator((byte) 7);
        List sortedSeenLive = ListUtils.sortedWith(seenLiveComparator, seenLive);
        List combinedLive = ListUtils.plus(unseenLive, sortedSeenLive);
        List combinedAllLive = ListUtils.plus(combinedLive, unseenNonLive);
        Comparator seenNonLiveComparator = new StoryComparator((byte) 8);
        List sortedSeenNonLive = ListUtils.sortedWith(seenNonLiveComparator, seenNonLive);
        ArrayList finalResult = ListUtils.plus(combinedAllLive, sortedSeenNonLive);
        return finalResult;
    }

    /**
     * Only the first 50 stories left after filtering are grouped and position-sorted; the rest
     * keep their existing order and are appended after them. Filtering builds a new list before
     * clear runs, so clearing the field does not empty the data being reordered. Example: 60
     * stories with 2 over their view cap leave 58, of which 50 are reordered and 8 follow.
     */
    public final void refreshStories() {
        ArrayList storiesList = stories;
        ArrayList filteredStories = filterExceededViews(storiesList);
        List firstChunk = ListUtils.take(filteredStories, 50);
        List remainingChunk = ListUtils.drop(filteredStories, 50);
        storiesList.clear();
        ArrayList partitionedFirst = partitionStories((List) firstChunk);
        List sortedFirst = sortByPosition(partitionedFirst);
        List combinedFirst = ListUtils.plus(sortedFirst, (List) remainingChunk);
        storiesList.addAll(combinedFirst);

        ArrayList archivedList = archivedStories;
        ArrayList filteredArchived = filterExceededViews(archivedList);
        List firstArchivedChunk = ListUtils.take(filteredArchived, 50);
        List remainingArchivedChunk = ListUtils.drop(filteredArchived, 50);
        archivedList.clear();
        ArrayList partitionedArchivedFirst = partitionStories((List) firstArchivedChunk);
        List sortedArchivedFirst = sortByPosition(partitionedArchivedFirst);
        List combinedArchived = ListUtils.plus(sortedArchivedFirst, (List) remainingArchivedChunk);
        archivedList.addAll(combinedArchived);

        notifyDataSetChanged();
    }

    /**
     * Preloads images for indices from startIndex up to, but not including, startIndex + range,
     * stopping at the list end. Example: start 8, range 5, size 10 preloads indices 8 and 9. An
     * empty list does nothing; an exception such as one from a negative start ends the loop and is
     * logged through ErrorLogger rather than thrown.
     */
    public final void preloadRange(int startIndex, List stories, int range) {
        if (stories.isEmpty()) {
            return;
        }

        WidgetTheme theme = this.theme;
        Map cdnUrls = null;
        if (theme != null) {
            WidgetEntity entity = theme.getWidget$android_sdk_release();
            if (entity != null) {
                cdnUrls = entity.altCdnUrls;
            }
        }

        theme = this.theme;
        int targetWidth = theme != null ? theme.getStoryImageWidth() : 0;
        theme = this.theme;
        int targetHeight = theme != null ? theme.getStoryImageHeight() : 0;

        TaskDispatcher dispatcher = DispatcherHolder2.primary;
        // A fresh scope with its own job on AppRepository.dispatcher per call, so these downloads
        // are not tied to the adapter's scope.
        CoroutineScope2 scope = CoroutineScopeFactory.create(AppRepository.dispatcher.plus(JobFactory.newJob()));

        int startIdx = startIndex;
        int endIdx = Math.min(startIdx + range, stories.size());

        try {
            while (startIdx < endIdx) {
                preloadImages((StoryWithSeen) stories.get(startIdx), cdnUrls, targetWidth, targetHeight, scope);
                startIdx++;
            }
        } catch (Exception e) {
            ErrorLogger errorLogger = new ErrorLogger();
            StringBuilder errorMessage = new StringBuilder("preloadRange index error: ");
            errorMessage.append(e.getMessage());
            errorLogger.logException(errorMessage.toString(), e, null);
        }
    }

    /**
     * Launches background loads for a story's preview image when it is found in neither the memory
     * cache nor the disk cache, and a separate GIF task for URLs ending in .gif that loadFromDisk
     * cannot find. pendingUrls.add guards each launch, so a task starts only when the add reports
     * the URL as newly added.
     */
    public static void preloadImages(StoryWithSeen story, Map cdnUrls, int width, int height, CoroutineScope2 scope) {
        String imageUrl = story.getStory().getPreviewImage();

        if (imageUrl != null) {
            try {
                // Append the update time as a cache buster unless the URL already has one
                Uri uri = Uri.parse(imageUrl);
                String existingTimestamp = uri.getQueryParameter("t");

                if (existingTimestamp == null && story.getStory().getUpdatedAt() != null) {
                    Uri.Builder builder = uri.buildUpon();
                    // Because the value comes from the story's update time, an edited story gets a
                    // new URL and therefore a new cache key. Example: a URL ending ?x=1 with
                    // getTime() 1000 becomes ?x=1&t=1000.
                    String timestamp = String.valueOf(story.getStory().getUpdatedAt().getTime());
                    builder.appendQueryParameter("t", timestamp);
                    imageUrl = builder.build().toString();
                }
            } catch (Exception e) {
            }
        }

        if (imageUrl == null) {
            return;
        }

        ConsentState2 consentState = ImageCache.state;
        ImageCache imageCache = ImageCacheHolder.instance();

        boolean imgNotLoaded = imageCache.memoryCache.get(imageUrl) == null;

        if (imgNotLoaded) {
            // The disk file name is the decimal hashCode of the final URL, t parameter included,
            // inside the directory from getDiskCacheDirectory.
            String fileName = String.valueOf(imageUrl.hashCode());
            File file = new File(CalbedexMe.Companion.getInstance().getDiskCacheDirectory$android_sdk_release(), fileName);

            Bitmap diskBitmap = null;
            if (file.exists()) {
                // The file is decoded only to test whether it holds a usable bitmap; a file that
                // fails to decode counts as missing.
                diskBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            }

            if (diskBitmap == null && imageCache.pendingUrls.add(imageUrl)) {
                ImageDownloadTask downloadTask = new ImageDownloadTask(imageCache, imageUrl, cdnUrls, width, height, null);
                CoroutinesKt.launch(scope, null, null, downloadTask, 3);
            }
        }

        if (StringUtils.endsWith(imageUrl, ".gif", false)) {
            ImageCache gifCache = ImageCacheHolder.instance();
            if (ImageCache.loadFromDisk(imageUrl, ".gif") == null && gifCache.pendingUrls.add(imageUrl)) {
                AnimationScaleWatcher scaleWatcher = new AnimationScaleWatcher(gifCache, imageUrl, cdnUrls, null);
                CoroutinesKt.launch(scope, null, null, scaleWatcher, 3);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getClass() only dereferences parent, so a null parent fails here with a
        // NullPointerException; the same idiom recurs in binding.
        parent.getClass();

        if (prefetchEnabled) {
            // While maxNameLines is 0, each view creation launches a new block on the primary
            // dispatcher with this adapter and the parent context, again on every call until the
            // value changes.
            if (maxNameLines == 0) {
                Context context = parent.getContext();
                CoroutinesKt.launch(CoroutineScopeFactory.create(DispatcherHolder2.primary), null, null,
                        new CoroutineBlock(this, context, null, null, (byte) 14, false), 3);
            }
        }

        StoryItem storyItem = new StoryItem((Context) Objects.requireNonNull(parent.getContext()));

        if (prefetchEnabled) {
            storyItem.setStoryNameMaxLineCount(maxNameLines);
            storyItem.setStoryNameLineHeight(nameLineHeight);
        }

        return new StoryViewHolder((View) storyItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StoryViewHolder holder = (StoryViewHolder) viewHolder;
        holder.getClass();

        if (prefetchEnabled) {
            if (maxNameLines == 0) {
                Context context = holder.itemView.getContext();
                CoroutinesKt.launch(CoroutineScopeFactory.create(DispatcherHolder2.primary), null, null,
                        new CoroutineBlock(this, context, null, null, (byte) 14, false), 3);
            }
        }

        StoryWithSeen story = (StoryWithSeen) stories.get(position);
        // Marking the holder not recyclable keeps RecyclerView from returning it to the pool for
        // reuse.
        holder.setIsRecyclable(false);

        StoryItemState state = new StoryItemState(
                theme,
                story,
                layout,
                highlightPosition,
                position,
                stories.size()
        );

        View itemView = holder.itemView;
        itemView.getClass();

        StoryItem storyItem = (StoryItem) itemView;
        storyItem.a(state);
        itemView.getClass();

        View view = itemView;

        if (!(view instanceof StoryItem)) {
            return;
        }

        StoryItem storyItem2 = (StoryItem) view;
        storyItem2.setStoryNameMaxLineCount(maxNameLines);
        storyItem2.setStoryNameLineHeight(nameLineHeight);

        WidgetTheme theme = this.theme;
        boolean shouldAnimate = theme == null || theme.getAnimatedStoryOpeningEnabled();

        if (shouldAnimate) {
            Context context = storyItem2.getContext();
            context.getClass();

            Object object = context.getSystemService("accessibility");
            object.getClass();

            AccessibilityManager accessibilityManager = (AccessibilityManager) object;
            // -1 sets every feedback-type bit, so an enabled service of any type makes the list
            // non-empty and sends binding to the click path.
            List accessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(-1);
            accessibilityServiceList.getClass();

            boolean isEmpty = accessibilityServiceList.isEmpty();

            // Touch-driven opening animation only when no accessibility service is active
            if (isEmpty) {
                // In this path the item is not clickable; opening is driven by the key listener on
                // the item and the touch listener on its circle image. The return skips the click
                // setup below.
                storyItem2.setClickable(false);

                StoryKeyListener keyListener = new StoryKeyListener(this, story, position, itemView);
                itemView.setOnKeyListener(keyListener);

                StoryTouchListener touchListener = new StoryTouchListener(holder, this, itemView, story);
                storyItem2.getCircleImageView().setOnTouchListener(touchListener);

                return;
            }
        }

        // Click path, used when the theme disables the animated opening or an accessibility
        // service is enabled. The item is focusable for key and accessibility navigation but not
        // focusable in touch mode, so a single tap fires the click.
        storyItem2.setClickable(true);
        storyItem2.setFocusable(true);
        storyItem2.setFocusableInTouchMode(false);

        StoryClickListener clickListener = new StoryClickListener(this, story, position, itemView);
        itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // Counts only stories; archivedStories adds nothing here.
        return stories.size();
    }

    /**
     * Starts opening a story in three parts: it launches StoryOpenBlock in the adapter's scope,
     * posts a ViewRunnable for the view to the main thread after a fixed 800 ms, and shrinks the
     * view to 95% scale over half the opening duration. The Listener receives the full duration
     * for what follows the shrink. Example: with no theme the duration is 200 ms, so the shrink
     * takes 100 ms.
     */
    public static final void animateOpen(StoryViewHolder holder, StoryAdapter adapter, View view, StoryWithSeen story) {
        CoroutineScope2 coroutineScope = adapter.scope;

        StoryOpenBlock block = new StoryOpenBlock(adapter, story, holder, view, null, (byte) 19);
        CoroutinesKt.launch(coroutineScope, null, null, block, 3);

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new ViewRunnable(view, (byte) 1), 800L);

        WidgetTheme theme = adapter.theme;
        long duration = theme != null ? theme.getItemOpeningAnimationDurationInMillis() : 200L;

        ObjectAnimator grow = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat("scaleX", 0.95f),
                PropertyValuesHolder.ofFloat("scaleY", 0.95f)
        );

        // Long division truncates, so an odd duration such as 201 ms gives a 100 ms shrink.
        grow.setDuration(duration / 2);
        grow.addListener(new Listener(view, duration));
        grow.start();
    }
}
